/*
 * Shared helpers for every test class, plus one test that writes the splash and dashboard screens
 * as PNGs. launch must run first in a test; dashboard is launch, three seconds of idling and next.
 * Robolectric's main looper runs posted work only when idle is called here, so every step that
 * waits on delayed or background work goes through idle or settle. tapCard, draw and screen all
 * need an activity that has already been laid out.
 */
package torsazo.math.ten;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as Android would, with Robolectric as the device: `mvn test -Dtest=StartApp`.
 * It plays the host's part only (the manifest's providers, the Download folder, the launcher
 * entry, the clock) and writes a PNG of each screen to target/screens/. The tests start the app
 * through it too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** Creates what a device has before the app starts, and launches the manifest's launcher. */
    static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packageManager = app.getPackageManager();
        // Each provider the manifest declares is created and registered under its authority before
        // the first activity starts, as on a device.
        for (ProviderInfo provider : packageManager.getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        // mkdirs gives false if the folder exists, which is ignored; SaveTest expects this folder.
        new File(Environment.getExternalStorageDirectory(), "Download").mkdirs();
        return start(packageManager.getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the next activity that the given one asked for. */
    static Activity next(Activity from) throws Exception {
        return start(shadowOf(from).getNextStartedActivity());
    }

    static Activity start(Intent intent) throws Exception {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the activity through create, start, resume and visible, so its views are laid
        // out when it is returned.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Launches the app and lets the splash delay pass: the dashboard. */
    static Activity dashboard() throws Exception {
        Activity splash = launch();
        // The splash hands over after three seconds; StartTest finds it still open at 2900 ms and
        // done at 3000 ms.
        idle(Duration.ofSeconds(3));
        return next(splash);
    }

    static void idle(Duration duration) {
        // Moves the paused clock on by the duration and runs each task that falls due;
        // Duration.ZERO runs only what is due already.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Lets the main looper run while Glide's background loads finish. */
    static void settle() throws InterruptedException {
        // Ten rounds of 30 ms real sleep, which gives background threads wall time, each followed
        // by 100 ms of looper time to deliver their results: 300 ms real and 1 s of clock in all.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            idle(Duration.ofMillis(100));
        }
    }

    /** A user's tap on the card at the given position of the grid that fragment_container shows. */
    static void tapCard(Activity activity, int position) throws InterruptedException {
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        // A position off screen has no view holder, so the grid is scrolled first, and settled
        // before the lookup.
        grid.scrollToPosition(position);
        settle();
        // The click goes to the cardViewItem inside the item, not to the item view itself.
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cardViewItem).performClick();
        settle();
    }

    /** Lets a second pass and draws a frame of the activity's window. */
    static Bitmap draw(Activity activity) {
        idle(Duration.ofSeconds(1));
        View root = activity.getWindow().getDecorView();
        // The decor view's size from its last layout; a zero width or height makes createBitmap
        // throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    static void screen(Activity activity, String name) throws Exception {
        Bitmap bitmap = draw(activity);
        // A path relative to the working directory the tests run in.
        File screens = new File("target/screens");
        screens.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(screens, name + ".png"))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void start() throws Exception {
        Activity splash = launch();
        screen(splash, "splash");
        idle(Duration.ofSeconds(3));
        screen(next(splash), "dashboard");
    }
}
