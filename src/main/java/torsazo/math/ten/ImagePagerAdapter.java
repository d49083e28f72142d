/*
 * Pages through a gallery's images at full screen. Each page is a zoomable PhotoView with a save
 * button. instantiateItem inflates the page and starts a background connectivity check that can
 * hide the button. It wires the button to draw three caption lines onto a copy of the image and
 * write it as a JPEG into the public Download folder, then loads the image with Glide. Pages are
 * identified by their inflated root view, which destroyItem and isViewFromObject both cast to
 * RelativeLayout, so the root of single_image_swipe must be that type.
 */
package torsazo.math.ten;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {
    private Context context;
    /**
     * Indexed by pager position. getCount returns its size.
     */
    private List<PhotoItem> images;

    public ImagePagerAdapter(Context context, List<PhotoItem> images) {
        this.context = context;
        this.images = images;
    }

    private void scanMediaFile(String photo)
    {
        // Null MIME types let the scanner infer the type from the .jpg extension, after which
        // media apps can list the file. The callback only logs.
        MediaScannerConnection.scanFile(context,
                new String[]{photo}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("TAG", "Finished scanning " + path);
                    }
                });
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view that instantiateItem returned as the key object.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // position and item are final so the listeners below can capture them.
        final PhotoItem item = images.get(position);

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = null;
        if (layoutInflater != null) {
            itemView = layoutInflater.inflate(R.layout.single_image_swipe, container, false);
        }
        // These views are used from the background thread and the click handler below.
        PhotoView imageView = itemView.findViewById(R.id.photo);
        Button button = itemView.findViewById(R.id.saveButton);
        TextView saveButtonNotice = itemView.findViewById(R.id.saveButtonNotice);

        // This check waits for a ping process to exit, so it runs off the UI thread. When it
        // fails, the save button is hidden and the notice is shown in its place.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(!isInternetAvailable()){
                    button.post(new Runnable() {
                        @Override
                        public void run() {
                            button.setVisibility(View.INVISIBLE);
                            saveButtonNotice.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
        }).start();
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Resources resources = context.getResources();
                // density converts dp to pixels and is used only for the caption's text size.
                final float scale = resources.getDisplayMetrics().density;

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inScaled = false; // Otherwise the bitmap will be resampled to the required density, which will be different to your raw resolution
                options.inMutable = true;
                // Decodes at the resource's own resolution. inMutable requests an editable bitmap.
                Bitmap bitmap = BitmapFactory.decodeResource(resources, item.getResId(), options);

                final Calendar cal = Calendar.getInstance();
                Date currDate = cal.getTime();

                // Writes to the Download folder of primary external storage. The file name joins
                // the item name, the Date's text form and .jpg. This write needs the storage
                // permission requested by the dashboard.
                String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                File newFile = new File(extStorageDirectory + "/Download", item.getName() + currDate + ".jpg");

                int bitmapSizeW = bitmap.getWidth();
                int bitmapSizeH = bitmap.getHeight();

                Log.d("sizeW", bitmapSizeW + "x" + bitmapSizeH);
                // Scaling to the bitmap's own width and height gives a same-size target. The
                // original is drawn onto it at 0,0, and the caption goes on top.
                Bitmap captionedBitmap = Bitmap.createScaledBitmap(bitmap, bitmapSizeW, bitmapSizeH, true);

                Canvas newCanvas = new Canvas(captionedBitmap);
                newCanvas.drawBitmap(bitmap, 0, 0, null);

                Paint textPaint = new Paint();
                textPaint.setColor(android.graphics.Color.WHITE);
                textPaint.setStrokeWidth(2);
                // Text size is 8 dp in pixels, so density 2.0 gives 16 px.
                int textSize = (int) (8 * scale);
                textPaint.setTextSize(textSize);

                String textForSaved = context.getResources().getString(R.string.save_from);
                String textForSaved2 = context.getResources().getString(R.string.app_name);
                String developerForSaved = context.getResources().getString(R.string.developer_name);

                // The three lines start 10 px from the left edge, with baselines at 50, 80 and 110
                // px. These offsets are raw pixels, so on a large image the caption covers a
                // smaller share.
                newCanvas.drawText(textForSaved,10,50,textPaint);
                newCanvas.drawText(textForSaved2,10,80,textPaint);
                newCanvas.drawText(developerForSaved,10,110,textPaint);

                // try-with-resources closes the stream on every path, including when compress
                // fails.
                try (FileOutputStream out = new FileOutputStream(newFile)) {
                    // Quality 100 is the highest JPEG setting. compress returns false when the
                    // write fails.
                    if (!captionedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                        throw new IOException("Could not write " + newFile.getAbsolutePath());
                    }
                    out.flush();
                    out.close();
                    // The scan runs only after a successful write, so a failed save never triggers
                    // one.
                    scanMediaFile(newFile.getAbsolutePath());
                    Toast.makeText(context, "Saved at " + newFile.getAbsolutePath(), Toast.LENGTH_LONG).show();

                } catch (FileNotFoundException e) {
                    // Opening the stream throws this when the folder is missing or access is
                    // refused. The message is shown as a toast.
                    e.printStackTrace();
                    Toast.makeText(context,e.toString(),Toast.LENGTH_LONG).show();

                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(context,e.toString(),Toast.LENGTH_LONG).show();
                }
            }
        });

        // Glide decodes the resource off the main thread and sets it into the PhotoView when it is
        // ready.
        RequestBuilder<Bitmap> image = Glide.with(context).asBitmap();
        image.load(item.getResId());
        image.into(imageView);

        // The page must be in the container before it is returned as the key object.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own root view, so the view and the key object match exactly.
        return view == ((RelativeLayout) object);
    }


    /**
     * Blocks until the ping process exits, so callers must run it off the main thread, as
     * instantiateItem does.
     */
    public boolean isInternetAvailable(){
        Runtime runtime = Runtime.getRuntime();
        try
        {
            // Sends one ping to the host in the ping.host system property, or to the default when
            // that property is unset. Exit value 0 means a reply came back; with no network the
            // exit is non-zero and the result is false.
            Process ipProcess = runtime.exec("/system/bin/ping -c 1 " + System.getProperty("ping.host", "8.8.8.8"));
            int     exitValue = ipProcess.waitFor();
            // Closes the process's streams.
            ipProcess.destroy();
            return (exitValue == 0);
        }
        catch (IOException e)          { e.printStackTrace(); }
        catch (InterruptedException e) { e.printStackTrace(); }

        // A process that fails to start, or a wait that is interrupted, counts as no connection.
        return false;
    }

}
