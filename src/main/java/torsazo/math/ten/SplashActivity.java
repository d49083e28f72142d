/*
 * Shows a full-screen splash layout for a fixed delay, then starts the dashboard and finishes
 * itself. The delayed start is posted to a handler that onDestroy clears, so leaving early
 * launches nothing.
 */
package torsazo.math.ten;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    private Window window;
    /**
     * Delay in milliseconds: 3000 ms is three seconds.
     */
    private static int splashDelay = 3000;
    /**
     * Created on the main thread along with the activity, so the posted runnable runs there.
     */
    private final Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        window = getWindow();
        // These flags let the layout extend under the status bar while keeping the insets stable.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        setContentView(R.layout.activity_splash);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                Intent mainIntent = new Intent(SplashActivity.this, DasboardMainActivity.class);
                SplashActivity.this.startActivity(mainIntent);
                // Finishing removes the splash from the back stack, so Back from the dashboard
                // does not return here.
                SplashActivity.this.finish();
            }
        }, splashDelay);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash, with Back for one, cancels the pending dashboard start.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
