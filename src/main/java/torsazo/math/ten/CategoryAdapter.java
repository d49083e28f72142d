/*
 * Shows gallery categories as clickable cards. A tap replaces the activity's fragment container
 * with a GalleryFragment that carries the category's name and id. The adapter owns one
 * interstitial ad: the constructor starts loading it, the listener reloads it after each
 * dismissal, and taps on certain list positions try to show it just before the fragment change. An
 * ad that is not ready is skipped, so navigation goes ahead either way. Each position gets its own
 * view type, so a holder is only reused for its own row.
 */
package torsazo.math.ten;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    Context context;
    /**
     * One ad instance shared by all rows, created and first loaded in the constructor.
     */
    private InterstitialAd interstitialAd;
    List<GalleryCategory> categories;
    private final String logTag = CategoryAdapter.class.getSimpleName();


    public CategoryAdapter(Context context, List<GalleryCategory> categories) {
        this.context = context;
        this.categories = categories;
        // Loading starts here so an ad may already be ready by the first tap, because
        // showInterstitialAd shows only an ad that has finished loading.
        this.loadInterstitialAd();
    }

    private void loadInterstitialAd() {
        // The placement id comes from a string resource, and the listener below is attached before
        // loadAd is called.
        interstitialAd = new InterstitialAd(context, context.getResources().getString(R.string.fb_interstitial));

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(logTag, "Interstitial ad displayed.");

            }


            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(logTag, "Interstitial ad dismissed.");
                // Reloading on dismissal prepares a fresh ad for the next qualifying tap.
                interstitialAd.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Only logs. Nothing in this adapter retries a failed load.
                Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(logTag, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(logTag, "Interstitial ad impression logged!");
            }
        };


        interstitialAd.setAdListener(interstitialAdListener);
        interstitialAd.loadAd();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        CardView card;

        public CategoryViewHolder(View itemView) {
            super(itemView);

            // init views reference
            title = itemView.findViewById(R.id.galleryName);
            card =  itemView.findViewById(R.id.cardViewItem);
        }
    }


    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so the fourth row has id 3.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder built for row 2 is
        // only reused for row 2. onCreateViewHolder ignores the type and inflates the same card
        // each time.
        return position;
    }

    public void showInterstitialAd() {

        // Returns silently when no ad is loaded or the ad has expired, so navigation never waits
        // on an ad. An expired ad is loaded again for a later tap.
        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
            return;
        }
        if (interstitialAd.isAdInvalidated()) {
            interstitialAd.loadAd();
            return;
        }

        interstitialAd.show();
    }


    @Override
    public void onBindViewHolder(final CategoryViewHolder holder, final int position) {
        // position is fixed at bind time and captured by the click listener, which uses it to
        // decide whether to try the ad.
        final GalleryCategory category = categories.get(position);
        holder.title.setText(category.getName());

        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // GalleryFragment reads galleryId from these arguments to choose its drawables.
                // The name travels along too.
                Bundle bundle = new Bundle();
                bundle.putString("galleryName", category.getName());
                bundle.putInt("galleryId", category.getId());
                Fragment fragment = new GalleryFragment();
                fragment.setArguments(bundle);


                // The ad rule keys on list position, not category id. Taps on rows 0, 3, 5, 6, 7
                // and 11 try the ad, and every other row goes straight to the gallery. Reordering
                // the categories moves the ad onto different categories.
                switch (position) {
                    case 0:
                        showInterstitialAd();
                        break;
                    case 3:
                        showInterstitialAd();
                        break;
                    case 5:
                        showInterstitialAd();
                        break;
                    case 6:
                        showInterstitialAd();
                        break;
                    case 7:
                        showInterstitialAd();
                        break;
                    case 11:
                        showInterstitialAd();
                        break;
                    default:
                        break;
                }

                // The cast requires the card's context to be an AppCompatActivity; any other
                // context throws ClassCastException.
                FragmentTransaction transaction = ((AppCompatActivity) v.getContext()).getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fragment_container, fragment);
                // Adding to the back stack lets Back undo this replace and return to the category
                // list.
                transaction.addToBackStack(null);
                transaction.commit();

            }
        });
    }


    @Override
    public CategoryAdapter.CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
        // still applies its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.single_card_item, viewGroup, false);
        return new CategoryViewHolder(view);
    }

}
