/*
 * Strategy chosen for mode 0 when media projection is enabled. It passes the activity, the flag
 * true and the callback to MediaProjectionHelper.capture, and inherits BaseCapture's checks and
 * error handling.
 */
package capture;

import android.app.Activity;

import rs.MediaProjectionHelper;

public final class MediaProjectionCapture extends BaseCapture {
    public static final MediaProjectionCapture instance = new MediaProjectionCapture();

    private MediaProjectionCapture() {
    }

    @Override
    public final void doCapture(Activity activity, MaskedBitmapCallback maskedBitmapCallback) {
        MediaProjectionHelper.capture(activity, true, maskedBitmapCallback);
    }
}
