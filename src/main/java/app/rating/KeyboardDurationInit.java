/*
 * Sets up keyboard-duration tracking for the rating-dialog detector on the given activity. On API
 * 30 and above, it creates a WindowInsetsAttacher for the activity and stores it weakly in the
 * detector's session, unless a live one is already there. Below API 30, it only logs. Any
 * exception is captured as a Kotlin Result failure and logged both as a non-fatal and as an error,
 * and the call still returns Unit.
 */
package app.rating;

import android.app.Activity;
import android.os.Build;

import logging.Logger2;

import app.session.SessionHelpers;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.support.InstabugLogger;

public final class KeyboardDurationInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RatingDialogDetector detector;

    public final Activity activity;

    public KeyboardDurationInit(RatingDialogDetector ratingDialogDetector, Activity activity) {
        super(0);
        this.detector = ratingDialogDetector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Object result;
        RatingDialogDetector ratingDialogDetector = this.detector;
        Activity activity = this.activity;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                RatingDialogSession ratingDialogSession = (RatingDialogSession) ratingDialogDetector.ratingDialogSession;
                Reference reference = ratingDialogSession.activityRef;
                // A missing reference and a cleared one both count as absent, so a collected
                // attacher is replaced.
                if ((reference != null ? (WindowInsetsAttacher) reference.get() : null) == null) {
                    WindowInsetsAttacher windowInsetsAttacher = new WindowInsetsAttacher(activity, ratingDialogSession);
                    ratingDialogSession.activityRef = new WeakReference<>(windowInsetsAttacher);
                }
            } else {
                InstabugLogger.logVerbose("IBG-Core", "Skipping keyboard duration detection");
            }
            result = kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            result = SessionHelpers.wrapFailure(th);
        }
        // Pulls the throwable out of a failure result; on success this is null and the logging is
        // skipped.
        Throwable exceptionOrNull = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        if (exceptionOrNull != null) {
            String message = SessionHelpers.prefixMessage("Error while initializing RatingDialogDetection ", exceptionOrNull);
            Logger2.logNonFatal(0, message, exceptionOrNull);
            InstabugLogger.logErrorWithThrowable("IBG-Core", message, exceptionOrNull);
        }
        return kotlin.Unit.INSTANCE;
    }
}
