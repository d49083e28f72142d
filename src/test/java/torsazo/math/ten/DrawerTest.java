/*
 * Tests of the navigation drawer's items and of the path taken when storage permission is denied.
 * select opens the drawer without animation, runs the item's action as a tap would, draws one
 * frame so the drawer can close, and returns the intent the dashboard started, if any. noStoreApp
 * makes Robolectric resolve intents only against activities it knows of, and registers a single
 * browser for web links, so the rate and more items are expected to start their web link instead.
 */
package torsazo.math.ten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerTest {
    private AppCompatActivity dashboard;

    @Before
    public void startApp() throws Exception {
        dashboard = (AppCompatActivity) StartApp.dashboard();
    }

    /** Opens the drawer, taps the item, and returns what the app started; the drawer has closed. */
    private Intent select(int item) throws Exception {
        // Cleared first, so the intent returned below comes from this selection and not from the
        // launch.
        shadowOf(dashboard).clearNextStartedActivities();
        DrawerLayout drawer = dashboard.findViewById(R.id.drawerLayout);
        // false opens the drawer at once, with no animation to wait for.
        drawer.openDrawer(GravityCompat.START, false);
        ((NavigationView) dashboard.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        // The drawer slides shut over the next frame.
        StartApp.draw(dashboard);
        // Zero runs only the work already due, without moving the clock on.
        StartApp.idle(Duration.ZERO);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // null when the item started nothing, as for about and home.
        return shadowOf(dashboard).getNextStartedActivity();
    }

    /** Leaves a browser as the only app for web links: no store app is installed. */
    private void noStoreApp() {
        // With checks on, starting an intent that no known activity handles throws
        // ActivityNotFoundException, instead of Robolectric accepting any intent.
        shadowOf(dashboard.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(dashboard.getPackageManager()).addActivityIfNotPresent(browser);
        // The filter covers VIEW with http and https only, so an intent with the store scheme
        // still finds no handler.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        shadowOf(dashboard.getPackageManager()).addIntentFilterForActivity(browser, web);
    }

    private Object shown() {
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void aboutShowsTheAboutPage() throws Exception {
        select(R.id.nav_about);
        assertTrue(shown() instanceof AboutFragment);
    }

    @Test
    public void homeShowsTheChapters() throws Exception {
        // The dashboard already shows the chapters, so the test goes to about first to prove that
        // home switches back.
        select(R.id.nav_about);
        select(R.id.nav_home);
        assertTrue(shown() instanceof ChapterFragment);
    }

    @Test
    public void privacyOpensThePolicy() throws Exception {
        Intent opened = select(R.id.nav_privacy);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The policy address comes from the string resources.
        assertEquals(dashboard.getString(R.string.privacy_policy), opened.getDataString());
    }

    @Test
    public void shareOffersTheStoreLinkThroughAChooser() throws Exception {
        Intent chooser = select(R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Install App Maths 10", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text is share_txt, a newline, then the store's web link for this package.
        assertEquals(dashboard.getString(R.string.share_txt) + "\nhttps://play.google.com/store/apps/details?id=torsazo.math.ten",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStoreListing() throws Exception {
        assertEquals("market://details?id=torsazo.math.ten", select(R.id.nav_rate).getDataString());
    }

    @Test
    public void rateWithoutAStoreOpensTheWebListing() throws Exception {
        noStoreApp();
        assertEquals("https://play.google.com/store/apps/details?id=torsazo.math.ten", select(R.id.nav_rate).getDataString());
    }

    @Test
    public void moreSearchesTheStoreForTheDeveloper() throws Exception {
        assertEquals("market://search?q=pub:Torsazo", select(R.id.nav_more).getDataString());
    }

    @Test
    public void moreWithoutAStoreSearchesTheWeb() throws Exception {
        noStoreApp();
        // This fallback expects plain http, unlike the rate fallback, which expects https.
        assertEquals("http://play.google.com/store/search?q=pub:Torsazo", select(R.id.nav_more).getDataString());
    }

    @Test
    public void deniedStoragePermissionShowsAToast() throws Exception {
        // The activity the dashboard asked for next is started; it shows the rationale dialog
        // checked below.
        Activity permission = StartApp.next(dashboard);
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Notice!", ((TextView) rationale.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals("We need permission to save the photo on phone memory", ((TextView) rationale.findViewById(android.R.id.message)).getText().toString());
        // The request checked below is expected to have been made once the rationale's negative
        // button was pressed.
        rationale.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        StartApp.idle(Duration.ZERO);
        ShadowActivity.PermissionsRequest request = shadowOf(permission).getLastRequestedPermission();
        // Robolectric never answers a permission request by itself, so the test feeds back the
        // recorded request code and permissions with one denial, which assumes a single permission
        // was asked for.
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        AlertDialog denied = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) denied.findViewById(android.R.id.message)).getText().toString().startsWith("If you reject permission,you can not save the photos"));
        denied.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        StartApp.idle(Duration.ZERO);
        // The toast names the denied permission inside brackets.
        assertEquals("Permission Denied\n[android.permission.WRITE_EXTERNAL_STORAGE]", ShadowToast.getTextOfLatestToast());
    }
}
