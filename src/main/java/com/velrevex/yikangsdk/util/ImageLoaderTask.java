/*
 * Downloads on the background thread and saves to storePath, then decodes that saved file. The
 * bitmap is set on the view back on the main thread.
 */
package com.velrevex.yikangsdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

/**
 * 下载图片到本地文件并显示: execute(url) fetches the image to the store path and shows it in the
 * view; a failed download leaves the view as it was.
 */
public class ImageLoaderTask extends AsyncTask<String, Void, Bitmap> {

    private final ImageView imageView;
    private final String storePath;

    public ImageLoaderTask(Context context, ImageView imageView, String storePath) {
        this.imageView = imageView;
        this.storePath = storePath;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        try {
            // Only the first address passed to execute is used.
            URLConnection connection = new URL(urls[0]).openConnection();
            if (!FileHelper.writeFile(storePath, connection.getInputStream())) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        // Decoding the stored file rather than the stream means the view shows exactly what was
        // saved; a file that is not an image decodes to null.
        return BitmapFactory.decodeFile(storePath);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
