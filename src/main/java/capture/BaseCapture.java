/*
 * Template for capture strategies. capture skips a finishing activity. Otherwise it posts a
 * stop-trim event when the stopTrimOnCapture setting is on, then hands off to the subclass's
 * doCapture. Any Throwable from those steps is wrapped as a Result failure, logged at debug level
 * and sent to the callback's onFailure.
 */
package capture;

import android.app.Activity;

import app.session.SessionHelpers;

import logging.SdkLogger;

import jp.TrimEventBus;

import rs.TrimEvent;

import app.settings5.ProcessInfo;
import app.settings5.SdkSettings;

public abstract class BaseCapture implements CapturingStrategy {
    public static final Companion companion2 = new Companion(0);

    @Override
    public final void capture(Activity activity, MaskedBitmapCallback maskedBitmapCallback) {
        SdkLogger.logVerbose("IBG-Core", "start capture screenshot Using MediaProjection");
        Object obj;
        try {
            kotlin.Result.Companion i = kotlin.Result.Companion;
            // isFinishing() ^ true negates the check. A finishing activity yields null, so nothing
            // is captured and this method calls neither callback method.
            Activity activity2 = activity.isFinishing() ^ true ? activity : null;
            if (activity2 != null) {
                ProcessInfo.getInstance();
                if (SdkSettings.getInstance().stopTrimOnCapture) {
                    TrimEventBus.getInstance().post(TrimEvent.STOP_TRIM_KEEP);
                }
                // doCapture runs only after the trim event is posted, so the stop signal always
                // precedes the capture.
                doCapture(activity, maskedBitmapCallback);
                obj = kotlin.Unit.INSTANCE;
            } else {
                obj = null;
            }
        } catch (Throwable th) {
            kotlin.Result.Companion i2 = kotlin.Result.Companion;
            obj = SessionHelpers.wrapFailure(th);
        }
        // Only a caught Throwable produces a Failure. A null obj (finishing activity) or Unit
        // means no error is reported.
        Throwable error = (obj instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) obj).exception : null);
        if (error != null) {
            SdkLogger.logDebug("IBG-Core", "something went wrong while capturing screenshot Using MediaProjection");
            maskedBitmapCallback.onFailure(error);
        }
    }

    /**
     * Subclasses perform the capture and report through the callback; anything they throw
     * synchronously is caught by capture.
     */
    public abstract void doCapture(Activity activity, MaskedBitmapCallback maskedBitmapCallback);

    public static final class Companion {
        public Companion(int i) {
            this();
        }

        private Companion() {
        }
    }
}
