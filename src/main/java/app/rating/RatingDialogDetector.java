/*
 * Measures how users interact with the rating dialog shown through PlayCoreDialogWrapperActivity
 * and reports the result as a session event. onDialogShown and recordEvent capture timestamps when
 * that activity name is seen. They pass the timestamps through a named background queue, then the
 * detector's executor, to tasks that receive this detector. The start, end and idle times and the
 * session's keyboard state are shared across those tasks. reportSession turns them into a
 * RatingDialogData event, and reset clears them for the next dialog.
 */
package app.rating;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.instabug.chat.TaskRunnable;

import mv.concurrent.BackgroundExecutor;

import app.control.ContextProvider;

import lifecycle.SessionLifecycle;

import java.lang.ref.Reference;
import java.util.concurrent.Executor;

import app.events4.PostedTask;

import session2.SessionEvent;

import app.session.sync.SessionTracker;

import app.settings.RatingDialogConfig;
import app.settings.SessionConfigs;

import app.support.InstallSourceUtils;

import tasks.ReportTask;

public final class RatingDialogDetector implements RatingDialogCallbacks {
    public final SessionConfigs sessionConfigurations;

    public final RatingDialogConfig ratingDialogDetectionConfigs;

    public final RatingDialogListener ratingDialogSession;

    public final Executor executor;

    public final SessionTracker sessionData;

    /**
     * Start, end and idle times stay null until set; reportSession treats null or non-positive
     * values as not measured and sends nothing.
     */
    public Long startTime;

    public Long endTime;

    public Long idleTime;

    public RatingDialogDetector(Executor executor,
                                SessionTracker sessionDataProvider,
                                RatingDialogSession ratingDialogSession,
                                RatingDialogConfig ratingDialogDetectionConfigs,
                                SessionConfigs sessionConfigurations) {
        this.executor = executor;
        sessionData = sessionDataProvider;
        this.ratingDialogSession = ratingDialogSession;
        this.ratingDialogDetectionConfigs = ratingDialogDetectionConfigs;
        this.sessionConfigurations = sessionConfigurations;
    }

    /**
     * Clears every measurement so the next dialog starts fresh; keyboard state exists to clear
     * only on API 30 and above.
     */
    public static final void reset(RatingDialogDetector ratingDialogDetector) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            RatingDialogSession ratingDialogSession = (RatingDialogSession) ratingDialogDetector.ratingDialogSession;
            // Detach the insets listener from the tracked activity's window
            Reference reference = ratingDialogSession.activityRef;
            if (reference != null) {
                WindowInsetsAttacher windowInsetsAttacher = (WindowInsetsAttacher) reference.get();
                if (windowInsetsAttacher != null) {
                    // Any link in this chain of weak references and window objects may be gone; a
                    // missing one only skips the detach, and the state below is still cleared.
                    Activity activity = (Activity) windowInsetsAttacher.activityRef.get();
                    if (activity != null) {
                        Window window = activity.getWindow();
                        if (window != null) {
                            View decorView = window.getDecorView();
                            if (decorView != null) {
                                decorView.setOnApplyWindowInsetsListener(null);
                            }
                        }
                    }
                }
            }
            ratingDialogSession.activityRef = null;
            ratingDialogSession.keyboardShownAt = null;
            ratingDialogSession.keyboardDuration = 0L;
        }
        ratingDialogDetector.startTime = null;
        ratingDialogDetector.endTime = null;
        ratingDialogDetector.idleTime = null;
    }

    /**
     * Sends at most one RatingDialogDataReady event, only for Google Play installs and only when
     * all three times are positive and end is after start. Example: start 2000, end 9000 and idle
     * 1500 give a session duration of 7000 and an idle duration of 1500.
     */
    public static final void reportSession(RatingDialogDetector ratingDialogDetector) {
        Long endTime = ratingDialogDetector.endTime;
        long length = endTime != null ? endTime : 0L;
        Long startTime = ratingDialogDetector.startTime;
        // Nulls count as 0 here, but the checks below return before such values could be reported.
        long currentSessionDuration = length - (startTime != null ? startTime : 0L);
        Long idleTime = ratingDialogDetector.idleTime;
        long idleDuration = idleTime != null ? idleTime : 0L;
        Context applicationContext = ContextProvider.getApplicationContext();
        String installerPackageName;
        if (applicationContext == null
                || (installerPackageName = InstallSourceUtils.getInstallerPackageName(applicationContext)) == null) {
            // A missing context and a missing installer both fall back to a value that fails the
            // Play check, so nothing is reported.
            installerPackageName = "other";
        }
        // Only report sessions of installs from Google Play
        if (!Intrinsics.areEqual(kotlin.text.StringsKt.trim((CharSequence) installerPackageName).toString(), "com.android.vending")) {
            return;
        }
        Long startTime2 = ratingDialogDetector.startTime;
        if (startTime2 == null || startTime2 <= 0) {
            return;
        }
        Long endTime2 = ratingDialogDetector.endTime;
        if (endTime2 == null || endTime2 <= 0) {
            return;
        }
        Long idleTime2 = ratingDialogDetector.idleTime;
        if (idleTime2 == null || idleTime2 <= 0) {
            return;
        }
        Long endTime3 = ratingDialogDetector.endTime;
        long length2 = endTime3 != null ? endTime3 : 0L;
        Long startTime3 = ratingDialogDetector.startTime;
        // Strictly greater: equal start and end report nothing, so no zero or negative duration is
        // sent.
        if (length2 > (startTime3 != null ? startTime3 : 0L)) {
            Long keyboardDuration;
            // Below API 30 keyboard tracking is not set up, so 0 is sent; on API 30 and above, a
            // non-positive measured duration is sent as null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                keyboardDuration = ((RatingDialogSession) ratingDialogDetector.ratingDialogSession).keyboardDuration;
                if (keyboardDuration.longValue() <= 0L) {
                    keyboardDuration = null;
                }
            } else {
                keyboardDuration = 0L;
            }
            RatingDialogData ratingDialogData = new RatingDialogData(idleDuration, currentSessionDuration, keyboardDuration);
            SessionEvent.RatingDialogDataReady ratingDialogDataReady =
                    new SessionEvent.RatingDialogDataReady(ratingDialogData);
            SessionLifecycle.dispatch(ratingDialogDataReady, true);
        }
    }

    @Override
    public final void attach(Activity activity) {
        // The activity is handed to the detector's executor rather than handled on the caller's
        // thread.
        TaskRunnable task = new TaskRunnable(this, 21, activity);
        this.executor.execute(task);
    }

    @Override
    public final void recordEvent(String str) {
        // Captured before any queueing, so queue delays do not shift the time; nanoTime / 1000
        // turns 5,000,000 ns into 5,000 microseconds.
        long timeMicros = System.nanoTime() / 1000;
        // Only this exact activity name counts, after trimming surrounding whitespace; null and
        // other names are ignored.
        if (str != null && Intrinsics.areEqual(kotlin.text.StringsKt.trim((CharSequence) str).toString(), "PlayCoreDialogWrapperActivity")) {
            final class RecordEndTime extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                public RecordEndTime() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    RatingDialogDetector ratingDialogDetector = RatingDialogDetector.this;
                    // Moves from the named queue to the detector's executor, carrying the captured
                    // time and this detector.
                    ratingDialogDetector.executor.execute(new ReportTask(4, timeMicros, ratingDialogDetector));
                    return kotlin.Unit.INSTANCE;
                }
            }
            RecordEndTime recordEndTime = new RecordEndTime();
            BackgroundExecutor.executeOnQueue("RATING_DIALOG_EXECUTOR", new RatingDialogTask(this, recordEndTime, 0));
        }
    }

    @Override
    public final void onDialogShown(String str) {
        long nanoTime = System.nanoTime();
        long scale = 1000;
        long timeMicros = nanoTime / scale;
        // Wall-clock microseconds built from milliseconds, so the last three digits are always
        // zero: 1,700 ms becomes 1,700,000.
        long timestampMicros = System.currentTimeMillis() * scale;
        if (str != null && Intrinsics.areEqual(kotlin.text.StringsKt.trim((CharSequence) str).toString(), "PlayCoreDialogWrapperActivity")) {
            final class RecordStartTime extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                public RecordStartTime() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    RatingDialogDetector ratingDialogDetector = RatingDialogDetector.this;
                    ratingDialogDetector.executor.execute(
                            new PostedTask(ratingDialogDetector, timeMicros, timestampMicros, 1));
                    return kotlin.Unit.INSTANCE;
                }
            }
            RecordStartTime recordStartTime = new RecordStartTime();
            // Uses the same named queue as recordEvent.
            BackgroundExecutor.executeOnQueue("RATING_DIALOG_EXECUTOR", new RatingDialogTask(this, recordStartTime, 0));
        }
    }
}
