package capture;

import android.app.Activity;

import cu.ScreenshotCaptor;

/**
 * Captures through the screenshot captor; the activity argument is not used.
 */
public final class RootViewCapture extends BaseCapture {
    public static final RootViewCapture instance = new RootViewCapture();

    private RootViewCapture() {
    }

    @Override
    public final void doCapture(Activity activity, MaskedBitmapCallback maskedBitmapCallback) {
        ScreenshotCaptor.INSTANCE.capture(maskedBitmapCallback);
    }
}
