/*
 * Robolectric tests of the chapter grid, a chapter's page gallery, the page viewer and the
 * interstitial ads that chapters and the viewer show. Each test starts from the dashboard that
 * StartApp.dashboard builds, drives it with StartApp.tapCard and back presses, and checks which
 * fragment now fills fragment_container. A page image is checked by the colour at its centre,
 * against the drawable named "b" plus the 1-based page number. Ads are counted from log lines
 * tagged with the owning class's simple name, so ShadowLog is cleared wherever a count must cover
 * one step only.
 */
package torsazo.math.ten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChapterTest {
    private AppCompatActivity dashboard;

    @Before
    public void startApp() throws Exception {
        // A fresh launch per test, splash delay included, so no fragment or ad state carries over
        // between tests.
        dashboard = (AppCompatActivity) StartApp.dashboard();
    }

    private Fragment shown() {
        // Whatever fragment fills the container right now; null if the container is empty.
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private int adsDisplayed(Class<?> owner) {
        // ShadowLog keeps every line until cleared, so this count covers everything since the last
        // clear, not only the latest step.
        return (int) ShadowLog.getLogsForTag(owner.getSimpleName()).stream().filter(log -> log.msg.equals("Interstitial ad displayed.")).count();
    }

    /** The colour at the centre of an image: each placeholder page has its own. */
    private static int centre(Bitmap bitmap) {
        // The middle pixel: for a 200x400 thumbnail that is (100, 200), so a scaled copy and its
        // source still agree.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** The bitmap that Glide puts into the view, once its background load is done. */
    private static Bitmap loaded(ImageView view) throws InterruptedException {
        // Up to 50 rounds of settle; if no bitmap has arrived by then, the cast or getBitmap below
        // fails the test with an exception.
        for (int i = 0; i < 50 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            StartApp.settle();
        }
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private int pageColour(String name) {
        // The drawable is found by name at run time, then decoded at its own size; only its centre
        // colour is used.
        return centre(BitmapFactory.decodeResource(dashboard.getResources(), dashboard.getResources().getIdentifier(name, "drawable", dashboard.getPackageName())));
    }

    @Test
    public void tappingAChapterOpensItsPagesAndBackReturns() throws Exception {
        // Card 14 is a chapter with exactly one page.
        StartApp.tapCard(dashboard, 14);
        assertTrue(shown() instanceof GalleryFragment);
        assertEquals(1, ((RecyclerView) dashboard.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        // Back pops the gallery, and settle lets the transaction run before the grid is checked.
        dashboard.onBackPressed();
        StartApp.settle();
        assertTrue(shown() instanceof ChapterFragment);
    }

    @Test
    public void chapterPagesShowAsThumbnailsAndOpenTheTappedPage() throws Exception {
        StartApp.tapCard(dashboard, 1);
        RecyclerView pages = dashboard.findViewById(R.id.recyclerview);
        assertEquals(32, pages.getAdapter().getItemCount());
        // Only the pages laid out on screen are children, not all 32. The child's adapter position
        // gives its page: position 0 must show b1, position 2 must show b3.
        for (int i = 0; i < pages.getChildCount(); i++) {
            int position = pages.getChildAdapterPosition(pages.getChildAt(i));
            Bitmap thumbnail = loaded(pages.getChildAt(i).findViewById(R.id.photo));
            assertEquals(200, thumbnail.getWidth());
            assertEquals(400, thumbnail.getHeight());
            assertEquals(pageColour("b" + (position + 1)), centre(thumbnail));
        }
        // Tapping position 3 opens the viewer on the fourth page, b4.
        StartApp.tapCard(dashboard, 3);
        assertTrue(shown() instanceof PhotoFragment);
        assertEquals(3, ((ViewPager) dashboard.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void viewerStartsAtTheTappedPageAndSwipesThroughTheChapter() throws Exception {
        StartApp.tapCard(dashboard, 1);
        StartApp.tapCard(dashboard, 3);
        ViewPager pager = dashboard.findViewById(R.id.viewPager);
        assertEquals(32, pager.getAdapter().getCount());
        // Positions 3, 4 and 5 must show b4, b5 and b6.
        for (int position = 3; position < 6; position++) {
            // false means no smooth scroll, so the page lands at once.
            pager.setCurrentItem(position, false);
            StartApp.settle();
            View page = null;
            for (int i = 0; i < pager.getChildCount(); i++) {
                // The pager keeps neighbouring pages as children too, so the shown page is the one
                // whose left edge equals the scroll offset. If none matches, page stays null and
                // the next line throws.
                if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                    page = pager.getChildAt(i);
                }
            }
            assertEquals(pageColour("b" + (position + 1)), centre(loaded(page.findViewById(R.id.photo))));
        }
    }

    @Test
    public void chapterAdsShowAtTheirPositionsAndLoadAgainAfterDismissal() throws Exception {
        List<Integer> withAds = new ArrayList<>();
        // Every one of the 18 chapters is tapped once, and the log is cleared first so a hit
        // belongs to this tap only.
        for (int position = 0; position < 18; position++) {
            ShadowLog.clear();
            StartApp.tapCard(dashboard, position);
            if (adsDisplayed(CategoryAdapter.class) > 0) {
                withAds.add(position);
            }
            // Back to the grid before the next chapter is tapped.
            dashboard.onBackPressed();
            StartApp.settle();
        }
        assertEquals(List.of(0, 3, 5, 6, 7, 11), withAds);
        ShadowLog.clear();
        // Chapter 0 is tapped again after the loop, with a cleared log, so exactly one loaded line
        // must come from this tap.
        StartApp.tapCard(dashboard, 0);
        // The shown ad, once dismissed, is loaded again.
        assertEquals(1, ShadowLog.getLogsForTag("CategoryAdapter").stream().filter(log -> log.msg.startsWith("Interstitial ad is loaded")).count());
    }

    @Test
    public void viewerShowsAnAdOnEveryFifthScrollStateChange() throws Exception {
        StartApp.tapCard(dashboard, 1);
        StartApp.tapCard(dashboard, 1);
        ViewPager pager = dashboard.findViewById(R.id.viewPager);
        // A one-element array, because the anonymous listener can only capture an effectively
        // final local and still needs to count.
        int[] changes = {0};
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                changes[0]++;
            }
        });
        // Each fake drag adds scroll-state changes. After 7 changes 7 / 5 = 1 ad is expected; at
        // 10 there are 2.
        while (changes[0] < 10) {
            pager.beginFakeDrag();
            // beginFakeDrag already moves the pager into dragging, so the count can pass a
            // multiple of five before the drag as well.
            assertEquals(changes[0] / 5, adsDisplayed(PhotoFragment.class));
            // A negative drag moves towards the next page.
            pager.fakeDragBy(-100);
            pager.endFakeDrag();
            StartApp.settle();
            assertEquals(changes[0] / 5, adsDisplayed(PhotoFragment.class));
        }
    }

    @Test
    public void anAdThatIsNotLoadedIsSkipped() throws Exception {
        RecyclerView chapters = dashboard.findViewById(R.id.recyclerview);
        // The grid's adapter, whose ad owner is checked against CategoryAdapter below.
        unload(chapters.getAdapter());
        StartApp.tapCard(dashboard, 1);
        // Chapter 1 is not among the ad positions, so this tap shows no ad either way.
        StartApp.tapCard(dashboard, 1);
        PhotoFragment viewer = (PhotoFragment) shown();
        unload(viewer);
        // Called directly, with the viewer's ad not loaded; no display may be logged.
        viewer.showInterstitialAd();
        assertEquals(0, adsDisplayed(PhotoFragment.class));
        dashboard.onBackPressed();
        dashboard.onBackPressed();
        StartApp.settle();
        // The grid is looked up again after the two back presses, so the adapter unloaded is the
        // one now shown.
        unload(((RecyclerView) dashboard.findViewById(R.id.recyclerview)).getAdapter());
        // Chapter 0 normally shows an ad; with it unloaded the count must stay 0.
        StartApp.tapCard(dashboard, 0);
        assertEquals(0, adsDisplayed(CategoryAdapter.class));
    }

    /** Takes the loaded ad of an ad's owner back to not loaded, as when none could be fetched. */
    private static void unload(Object owner) throws Exception {
        // getDeclaredField looks only at the owner's own class, not its superclasses, so that
        // class itself must declare interstitialAd.
        Field ad = owner.getClass().getDeclaredField("interstitialAd");
        ad.setAccessible(true);
        // The private flag that isAdLoaded returns; false makes the ad look as if it had never
        // loaded.
        Field loaded = InterstitialAd.class.getDeclaredField("loaded");
        loaded.setAccessible(true);
        loaded.setBoolean(ad.get(owner), false);
    }
}
