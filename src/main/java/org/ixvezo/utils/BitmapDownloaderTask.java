package org.ixvezo.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads one image URL off the main thread and shows the result in the ImageView given at
 * construction.
 */
public class BitmapDownloaderTask extends AsyncTask<String, Void, Bitmap> {

    private String url;
    private ImageView imageView;
    public BitmapDownloaderTask(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override

    // Actual download method, run in the task thread
    protected Bitmap doInBackground(String... params) {
        // params comes from the execute() call: params[0] is the url.
        Bitmap b = null;
        url = params[0];
        try {
            URL aURL = new URL(url);
            URLConnection conn = aURL.openConnection();

            InputStream is = conn.getInputStream();

            b = BitmapFactory.decodeStream(is);
            is.close();

        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            e.printStackTrace();
        }

        // Null when the URL, connection or decode fails, and also when the stream is not a
        // decodable image.
        return b;
    }

    @Override

    // Once the image is downloaded, associates it to the imageView
    protected void onPostExecute(Bitmap bitmap) {
        // Runs on the main thread; a null bitmap clears the image.
        imageView.setImageBitmap(bitmap);
    }
}
