/*
 * Fallback strategy: it builds a screenshot Single for the activity and
 * ServiceLocator.decorViewIds, then blocks the calling thread until it emits. A bitmap goes to
 * onSuccess, and any thrown error is logged at debug level and sent to onFailure. Unlike
 * BaseCapture, it neither checks whether the activity is finishing nor posts a trim event.
 */
package capture;

import android.app.Activity;
import android.graphics.Bitmap;

import app.session.SessionHelpers;

import logging.SdkLogger;

import screenshot.ScreenshotUtils;

import app.di3.ServiceLocator;

public final class RxJavaCapture implements CapturingStrategy {
    public static final RxJavaCapture instance = new RxJavaCapture();

    private RxJavaCapture() {
    }

    @Override
    public final void capture(Activity activity, MaskedBitmapCallback maskedBitmapCallback) {
        Object obj;
        try {
            kotlin.Result.Companion i = kotlin.Result.Companion;
            final io.reactivex.rxjava3.core.Single<Bitmap> screenshot = ScreenshotUtils.captureScreenshot(activity, ServiceLocator.decorViewIds);
            obj = null;
            if (screenshot != null) {
                // blockingGet waits for the Single and rethrows its error, which the catch wraps
                // as a failure.
                obj = screenshot.blockingGet();
            }
        } catch (Throwable th) {
            kotlin.Result.Companion i2 = kotlin.Result.Companion;
            obj = SessionHelpers.wrapFailure(th);
        }
        Throwable error = (obj instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) obj).exception : null);
        if (error != null) {
            SdkLogger.logDebug("IBG-Core", "something went wrong while capturing screenshot using rxjava");
            maskedBitmapCallback.onFailure(error);
        }

        // A null Single leaves obj null, so neither callback method is called.
        Bitmap bitmap = (Bitmap) (!(obj instanceof kotlin.Result.Failure) ? obj : null);
        if (bitmap != null) {
            maskedBitmapCallback.onSuccess(bitmap);
        }
    }
}
