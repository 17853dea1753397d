package capture;

import android.app.Activity;

/**
 * Watches an activity for the screen captures the user takes (Android 14 and later).
 */
public interface ScreenCaptureProvider {
    void registerCallback(Activity activity);
}
