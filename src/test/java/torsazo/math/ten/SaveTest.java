/*
 * Tests of the save button on a viewer page: online it writes a captioned JPEG into the external
 * Download folder, toasts its path and passes it to the media scanner; offline the button is
 * hidden and a notice shown in its place; a failed write toasts the exception. The page's
 * connectivity check is steered through the ping.host system property, which one test empties and
 * @After restores. firstPage opens chapter 0 at its first page in a fresh dashboard, so every test
 * begins there.
 */
package torsazo.math.ten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveTest {
    /**
     * Read once when the class loads, before any test changes it, so it can be put back after each
     * test.
     */
    private static final String PING_HOST = System.getProperty("ping.host");

    @After
    public void pingHostAgain() {
        // Without this, an empty host would stay set for later tests in the same JVM and leave
        // them offline.
        System.setProperty("ping.host", PING_HOST);
    }

    /** The first page of the first chapter in the viewer. */
    private static View firstPage() throws Exception {
        Activity dashboard = StartApp.dashboard();
        // Chapter 0 shows an interstitial, which is dismissed during the same tap, so the grid of
        // pages is shown afterwards.
        StartApp.tapCard(dashboard, 0);
        StartApp.tapCard(dashboard, 0);
        ViewPager pager = dashboard.findViewById(R.id.viewPager);
        // The page whose left edge is 0 is the one shown while the pager has not scrolled. Past
        // the last child getChildAt gives null, and the search fails with an exception.
        for (int i = 0; ; i++) {
            if (pager.getChildAt(i).getLeft() == 0) {
                return pager.getChildAt(i);
            }
        }
    }

    private static File download() {
        // The same folder that StartApp.launch creates.
        return new File(Environment.getExternalStorageDirectory(), "Download");
    }

    /** Whether some near-white pixel lies in the band of the caption line with the given baseline. */
    private static boolean whiteCaption(Bitmap saved, int baseline) {
        // Nine rows, from baseline - 8 to the baseline, across x 10 to 99: baseline 50 covers rows
        // 42 to 50.
        for (int y = baseline - 8; y <= baseline; y++) {
            for (int x = 10; x < 100; x++) {
                int pixel = saved.getPixel(x, y);
                // Near white means every channel above 160, so grey or dark pixels do not count.
                if (Color.red(pixel) > 160 && Color.green(pixel) > 160 && Color.blue(pixel) > 160) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void saveWritesTheCaptionedPageIntoDownload() throws Exception {
        View page = firstPage();
        assertEquals(View.VISIBLE, page.findViewById(R.id.saveButton).getVisibility());
        page.findViewById(R.id.saveButton).performClick();
        File[] saved = download().listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        assertEquals("Saved at " + saved[0].getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getAbsolutePath()));
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        Bitmap image = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(300, image.getWidth());
        assertEquals(400, image.getHeight());
        // Caption lines sit 30 pixels apart, at baselines 50, 80 and 110, and nothing white may
        // appear where a fourth line would sit, at 140.
        assertTrue(whiteCaption(image, 50) && whiteCaption(image, 80) && whiteCaption(image, 110));
        assertFalse(whiteCaption(image, 140));
    }

    @Test
    public void offlineTheSaveButtonGivesWayToTheNotice() throws Exception {
        // No address to ping: ping fails at once, as when the network is down.
        System.setProperty("ping.host", "");
        View page = firstPage();
        // INVISIBLE, not GONE, so the notice takes the button's place in the layout.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.saveButton).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.saveButtonNotice).getVisibility());
        // A swipe makes the third page at once; the UI thread does not wait for its ping.
        ViewPager pager = (ViewPager) page.getParent();
        // Moving to page 1 lays out pages 0 to 2, so the last child is the newly made third page.
        pager.setCurrentItem(1);
        View third = pager.getChildAt(pager.getChildCount() - 1);
        assertEquals(View.VISIBLE, third.findViewById(R.id.saveButton).getVisibility());
        StartApp.settle();
        assertEquals(View.INVISIBLE, third.findViewById(R.id.saveButton).getVisibility());
        assertEquals(View.VISIBLE, third.findViewById(R.id.saveButtonNotice).getVisibility());
    }

    @Test
    public void aFailedWriteToastsTheException() throws Exception {
        View page = firstPage();
        // File.delete removes only an empty folder; nothing has been saved yet, so the folder goes
        // and the write cannot open its file.
        download().delete();
        page.findViewById(R.id.saveButton).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("java.io.FileNotFoundException"));
    }
}
