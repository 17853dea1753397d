/*
 * Immutable input to CapturerFactory.create: the activity (required non-null), an integer mode
 * that selects the strategy, and the listener to notify.
 */
package capture;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;


public final class CaptureRequest {
    public final Activity activity;
    public final int mode;
    public final ScreenshotProvider.Callback listener;

    public CaptureRequest(int mode, Activity activity, ScreenshotProvider.Callback listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.mode = mode;
        this.activity = activity;
        this.listener = listener;
    }
}
