/*
 * Single-method callback that is handed a bitmap, possibly null, once it is ready.
 */
package app.support;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap);

}
