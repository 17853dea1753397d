package attachments;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.support.BitmapCallback;

/**
 * Bitmap callback that puts a finished bitmap into the image view of the holder it was created
 * with.
 */
public final class AttachmentImageCallback implements BitmapCallback {
    public final AnrFeatures.ImageHolder holder;

    public AttachmentImageCallback(AnrFeatures.ImageHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        // A null bitmap or a holder with no ImageView is ignored, so the view keeps whatever image
        // it already shows.
        if (bitmap != null) {
            ImageView imageView = holder.imageView;
            if (imageView != null) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }
}
