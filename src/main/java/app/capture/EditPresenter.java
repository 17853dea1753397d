package app.capture;

import android.app.Activity;

/**
 * Watches an activity for screen captures the user takes (Android 14 and later).
 */
public interface EditPresenter extends capture.ScreenCaptureProvider {
}
