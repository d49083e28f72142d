package torsazo.math.ten;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over one photo list. It shows an interstitial ad on every fifth call of the
 * pager listener's onPageScrollStateChanged.
 */
public class PhotoFragment extends Fragment {

    ViewPager viewPager;
    ImagePagerAdapter pagerAdapter;
    private InterstitialAd interstitialAd;
    List<List<PhotoItem>> photoLists = new ArrayList<List<PhotoItem>>();
    /**
     * Counts calls of onPageScrollStateChanged for the whole life of this fragment instance. It is not reset when the
     * view is recreated.
     */
    private int scrollStateChangeCount=0;
    private final String tag = PhotoFragment.class.getSimpleName();

    /**
     * Builds a new ad and starts loading it at once, so one may be ready by the fifth call.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(getActivity(), getResources().getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(tag, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback, load the next ad
                Log.e(tag, "Interstitial ad dismissed.");
                // Loading again after each dismissal keeps a next ad ready. Without it, no further
                // ad would show until the view is created again.
                interstitialAd.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(tag, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(tag, "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(tag, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(tag, "Interstitial ad impression logged!");
            }
        });
        interstitialAd.loadAd();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_image, container, false);
        // Both argument keys must match those PhotoAdapter puts: "position" and "photos".
        int position = getArguments().getInt("position");
        List<PhotoItem> photos = (List<PhotoItem>) getArguments().getSerializable("photos");
        // Grows by one list each time the view is created.
        photoLists.add(photos);

        // load Interstitial Ad
        loadInterstitialAd();

        viewPager = v.findViewById(R.id.viewPager);
        pagerAdapter = new ImagePagerAdapter(getActivity(), photos);
        viewPager.setAdapter(pagerAdapter);
        // This must follow setAdapter, so the start position is applied against the loaded photos.
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                scrollStateChangeCount++;
              // Fires on counts 5, 10, 15 and so on.
              if(scrollStateChangeCount % 5==0) {
                  // Show Ad on every fifth call
                  showInterstitialAd();
              }

            }
        });
        return v;
    }

    @Override
    public void onDestroyView() {
        // The next onCreateView loads a new ad.
        interstitialAd.destroy();
        super.onDestroyView();
    }

    /**
     * Shows the ad only when it is loaded and still valid. An expired ad is loaded again for a
     * later call; either way the count moves on.
     */
    public void showInterstitialAd(){
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            if (interstitialAd.isAdInvalidated()) {
                interstitialAd.loadAd();
                return;
            }
            interstitialAd.show();
        }
    }
}
