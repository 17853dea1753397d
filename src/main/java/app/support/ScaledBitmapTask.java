/*
 * Scales a bitmap, as a Callable, so that it fits a 24 by 24 box and keeps the aspect ratio given
 * by bitmapWidth and bitmapHeight.
 */
package app.support;

import android.graphics.Bitmap;

import com.instabug.library.util.BitmapUtils;

import java.util.concurrent.Callable;

public final class ScaledBitmapTask implements Callable {
    public final int bitmapWidth;
    public final int bitmapHeight;

    public final Bitmap bitmap;

    public ScaledBitmapTask(int bitmapWidth, int bitmapHeight, Bitmap bitmap) {
        this.bitmapWidth = bitmapWidth;
        this.bitmapHeight = bitmapHeight;
        this.bitmap = bitmap;
    }

    @Override
    public Object call() {
        float width = 24;
        float height = 24;
        float[] bitmapDims = {width, height};
        // The longer side stays 24 and the shorter side shrinks in proportion: 100 wide by 200
        // high gives 12 by 24. Equal sides keep 24 by 24.
        if (bitmapHeight > bitmapWidth) {
            bitmapDims[0] = ((float) bitmapWidth / bitmapHeight) * width;
        } else if (bitmapHeight < bitmapWidth) {
            bitmapDims[1] = ((float) bitmapHeight / bitmapWidth) * height;
        }

        return BitmapUtils.resizeBitmap(bitmap, bitmapDims[0], bitmapDims[1]);
    }
}
