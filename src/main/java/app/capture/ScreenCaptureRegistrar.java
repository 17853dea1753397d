/*
 * Registers a ScreenCaptureListener on an activity so that capture notifications arrive on the
 * background executor, provided DETECT_SCREEN_CAPTURE is granted. Any throwable raised during
 * registration is wrapped as a Kotlin Result failure, then given a prefixed message and sent to
 * both the error reporter and the SDK logger, so it never reaches the caller.
 */
package app.capture;

import android.app.Activity;

import app.support.InstabugLogger;

import app.session.SessionHelpers;

import kotlin.Unit;

import mv.concurrent.BackgroundExecutor;

import bugreporting.PermissionUtils;

import logging.Logger2;

public final class ScreenCaptureRegistrar implements EditPresenter {
    public final ScreenCaptureListener callback;

    public ScreenCaptureRegistrar(ScreenCaptureListener screenCaptureListener) {
        this.callback = screenCaptureListener;
    }

    public static boolean hasDetectPermission(Activity activity) {
        boolean granted = PermissionUtils.isPermissionGranted(activity.getApplicationContext(), "android.permission.DETECT_SCREEN_CAPTURE");
        // A missing permission only logs a warning; the caller gets false and decides what to do.
        if (!granted) {
            InstabugLogger.logWarning("IBG-Core", "DETECT_SCREEN_CAPTURE permission is not granted");
        }

        return granted;
    }

    /** Whether the activity can take a screen capture callback: Android 14 or later, with the permission. */
    public static boolean canUseScreenCaptureCallback(Activity activity) {
        // The version test runs first, so below API 34 the permission is not checked and no
        // warning is logged.
        return android.os.Build.VERSION.SDK_INT >= 34 && hasDetectPermission(activity);
    }

    @Override
    public final void registerCallback(Activity activity) {
        Object result;
        try {
            // Without the permission nothing is registered, and the result still counts as
            // success.
            if (hasDetectPermission(activity)) {
                activity.registerScreenCaptureCallback(BackgroundExecutor.getInstance().executor, this.callback);
            }
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = SessionHelpers.wrapFailure(th);
        }

        // Only a Failure carries an exception; Unit means success and leaves error null.
        Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);

        if (error != null) {
            String string = SessionHelpers.prefixMessage("Error happened while registering ScreenCaptureCallback", error);
            Logger2.reportError(0, string, error);
            InstabugLogger.logErrorWithThrowable("IBG-Core", string, error);
        }
    }
}
