/*
 * Drawable that paints a caller-supplied bitmap with a caller-supplied Paint and reports fixed
 * intrinsic and minimum sizes from its public fields.
 */
package app.imageview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class BitmapDrawable2 extends Drawable {

    public int intrinsicWidth;
    public int intrinsicHeight;
    public Paint paint;
    public Bitmap bitmap;

    @Override
    public void draw(Canvas canvas) {
        // Draws nothing when no bitmap is set or it has been recycled.
        if (bitmap != null && !bitmap.isRecycled()) {
            final Rect bounds = getBounds();
            if (!bounds.isEmpty()) {
                // A null source rect stretches the whole bitmap to fill the bounds.
                canvas.drawBitmap(bitmap, null, bounds, paint);
            } else {
                // With empty bounds the bitmap is drawn unscaled at the canvas origin.
                canvas.drawBitmap(bitmap, 0, 0, paint);
            }
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return intrinsicWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return intrinsicHeight;
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and colour filter go to the shared paint, so paint must be set before these are
        // called.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getMinimumWidth() {
        return intrinsicWidth;
    }

    @Override
    public int getMinimumHeight() {
        return intrinsicHeight;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
