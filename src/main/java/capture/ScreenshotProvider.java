package capture;

import android.graphics.Bitmap;

/**
 * Takes screenshots of the app's screens; a capture ends in one call of its callback.
 */
public interface ScreenshotProvider {

    interface Callback {
        void onSuccess(Bitmap bitmap);

        void onFailure(Throwable throwable);
    }
}
