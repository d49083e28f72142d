/*
 * Tests of the splash timing and of what the dashboard shows once it opens: the chapter grid, the
 * toolbar title, the banner and the checked drawer item. Both tests start the app through
 * StartApp.
 */
package torsazo.math.ten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensTheDashboardAfterThreeSecondsAndFinishes() throws Exception {
        Activity splash = StartApp.launch();
        // 2900 ms is just short of the splash delay, so the splash must still be open.
        StartApp.idle(Duration.ofMillis(2900));
        assertFalse(splash.isFinishing());
        // 100 ms more reaches exactly 3000 ms: the dashboard is started and the splash finishes.
        StartApp.idle(Duration.ofMillis(100));
        assertEquals(DasboardMainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void dashboardShowsTheChaptersTheToolbarAndTheBanner() throws Exception {
        AppCompatActivity dashboard = (AppCompatActivity) StartApp.dashboard();
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ChapterFragment);
        RecyclerView chapters = dashboard.findViewById(R.id.recyclerview);
        // The chapter grid has 18 cards, and the first one is checked by its title.
        assertEquals(18, chapters.getAdapter().getItemCount());
        assertEquals("QUADRATIC EQUATIONS", ((TextView) chapters.getChildAt(0).findViewById(R.id.galleryName)).getText());
        // The theme has no action bar: the toolbar is the one, and shows the title.
        assertEquals(dashboard.getString(R.string.app_name), ((Toolbar) dashboard.findViewById(R.id.toolbar)).getTitle());
        // The banner container's first child must be an AdView.
        assertTrue(((ViewGroup) dashboard.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        // Home is the checked drawer item when the app opens.
        assertEquals(R.id.nav_home, ((NavigationView) dashboard.findViewById(R.id.nav_view)).getCheckedItem().getItemId());
    }
}
