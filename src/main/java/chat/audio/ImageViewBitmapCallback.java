/*
 * Callback that puts a loaded bitmap into a view holder's thumbnail once loading finishes.
 */
package chat.audio;

import android.graphics.Bitmap;

import app.support.BitmapCallback;

public final class ImageViewBitmapCallback implements BitmapCallback {

    public final AudioListAdapter.AudioViewHolder holder;

    public ImageViewBitmapCallback(AudioListAdapter.AudioViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // A null bitmap, or a holder with no thumbnail view, leaves the current image as it is.
        if (bitmap != null && holder.thumbnail != null) {
            holder.thumbnail.setImageBitmap(bitmap);
        }
    }
}
