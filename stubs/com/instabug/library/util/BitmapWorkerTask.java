// Stand-in for the bug-reporting SDK's public BitmapWorkerTask (the SDK is not served by any
// registry): decodes an image file off the UI thread and shows it in an image view, which shows
// the placeholder until then and when the file cannot be decoded.
package com.instabug.library.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public class BitmapWorkerTask extends AsyncTask<String, Void, Bitmap> {
    private final int placeholder;
    private final WeakReference<ImageView> imageViewRef;

    public BitmapWorkerTask(int placeholder, ImageView imageView) {
        this.placeholder = placeholder;
        this.imageViewRef = new WeakReference<>(imageView);
        imageView.setImageResource(placeholder);
    }

    @Override
    protected Bitmap doInBackground(String... paths) {
        return paths.length > 0 && paths[0] != null ? BitmapFactory.decodeFile(paths[0]) : null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        ImageView imageView = imageViewRef.get();
        if (imageView == null) {
            return;
        }
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageResource(placeholder);
        }
    }
}
