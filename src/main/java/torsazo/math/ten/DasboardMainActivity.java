/*
 * Hosts the main screen: a toolbar, a navigation drawer, a banner ad and a fragment container that
 * starts on ChapterFragment. onCreate starts push notifications and the ad SDK, then sets the
 * layout. After that it asks for storage write permission, loads the banner and wires up the
 * drawer. Drawer selections then either swap the fragment in the container or hand off to another
 * app through an intent. The banner is held in a field so onDestroy can release it.
 */
package torsazo.math.ten;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.material.navigation.NavigationView;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;
import com.onesignal.OneSignal;

import java.util.List;

public class DasboardMainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Kept so onDestroy can destroy it.
     */
    private AdView adView;

    /**
     * Set in onCreate and closed after each drawer selection.
     */
    private DrawerLayout drawerLayout;

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Home and About replace the container without adding to the back stack, so Back does not
        // undo these switches.
        switch (menuItem.getItemId()) {
            case R.id.nav_home:
                FragmentTransaction transactHome = getSupportFragmentManager().beginTransaction();
                transactHome.replace(R.id.fragment_container, new ChapterFragment());
                transactHome.commit();
                break;
            case R.id.nav_about:
                FragmentTransaction transactAbout = getSupportFragmentManager().beginTransaction();
                transactAbout.replace(R.id.fragment_container, new AboutFragment());
                transactAbout.commit();
                break;

            case R.id.nav_privacy:
                // Opens the policy address from a string resource in whichever app handles a view
                // intent.
                Intent privacyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy)));
                startActivity(privacyIntent);
                break;

            case R.id.nav_share:
                String shareText = getString(R.string.share_txt);
                String subject = "Install App "+ getString(R.string.app_name);

                // The store link is built from the package name, so it always points at the
                // installed app id.
                String linkForPlayStore = "https://play.google.com/store/apps/details?id="+getPackageName();

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText + "\n" + linkForPlayStore);

                // The chooser asks the user to pick the target app each time.
                startActivity(Intent.createChooser(shareIntent, "Share using"));
                break;

            case R.id.nav_rate:

                // The market scheme opens the store app. When no app handles it,
                // ActivityNotFoundException triggers the web URL fallback below.
                try {
                    Intent rating = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+getPackageName()));
                    startActivity(rating);
                } catch (ActivityNotFoundException anfe) {
                    Intent rating = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(rating);

                }
                break;
            case R.id.nav_more:

                try {
                    // Same fallback as rating, but this searches the store for the publisher name
                    // taken from resources.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + getString(R.string.developer_name))));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:" + getString(R.string.developer_name))));
                }
                break;
        }
        // Runs for every item, including ids matched by no case. Returning true marks the item as
        // selected.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //onesignal
        OneSignal.Builder oneSignal = OneSignal.startInit(this);
        // While the app is in the foreground, notifications appear as system notifications. The
        // device unsubscribes when the user turns notifications off.
        oneSignal.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        oneSignal.unsubscribeWhenNotificationsAreDisabled(true);
        oneSignal.init();

       //Facebook Ad
        AudienceNetworkAds.initialize(DasboardMainActivity.this);

        // The layout is set after both SDKs start, and the banner and drawer lookups below depend
        // on it.
        setContentView(R.layout.activity_dasboard_main);

        // permission in run time
        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {

            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                // A denial only shows a toast listing the refused permissions, and the screen
                // keeps running.
                Toast.makeText(DasboardMainActivity.this, "Permission Denied\n" + deniedPermissions.toString(), Toast.LENGTH_SHORT).show();
            }
        };

        // Requests external storage write access, which the save button in ImagePagerAdapter
        // relies on to write into the Download folder. The rationale and denied texts are shown by
        // the permission library.
        TedPermission.create()
                .setPermissionListener(permissionListener)
                .setRationaleTitle("Notice!")
                .setRationaleMessage("We need permission to save the photo on phone memory")
                .setDeniedMessage("If you reject permission,you can not save the photos\n\nPlease turn on permissions at [Setting] > [Permission]")
                .setPermissions( Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .check();

        //facebook ads
        AdSettings.addTestDevice(this.getResources().getString(R.string.hash_device_id));
        // The banner placement id comes from resources. The view is added to banner_container
        // before loadAd so it has a place to draw once filled.
        adView = new AdView(this, this.getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        //Custom ToolBar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Applies the custom title font style before the toolbar becomes the action bar.
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.toolbartitlefont);
        setSupportActionBar(toolbar);

        drawerLayout = findViewById(R.id.drawerLayout);
        NavigationView navView = findViewById(R.id.nav_view);
        navView.setNavigationItemSelectedListener(this);

        // The toggle links the toolbar's menu icon to the drawer. syncState sets the icon to match
        // the drawer's current open or closed state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorMenu));
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        // Runs only on first creation. After a recreation such as rotation, the fragment manager
        // restores the shown fragment, and adding ChapterFragment again would replace it.
        if (savedInstanceState == null) {
            FragmentTransaction transact = getSupportFragmentManager().beginTransaction();
            transact.replace(R.id.fragment_container, new ChapterFragment());
            transact.commit();
            navView.setCheckedItem(R.id.nav_home);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity goes away.
        adView.destroy();
        super.onDestroy();
    }
}
