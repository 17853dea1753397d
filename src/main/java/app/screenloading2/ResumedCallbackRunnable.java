/*
 * A named executor task that records event code 7 for one activity. onActivityTick queues it with
 * the same callbacks object as outer and target and the same activity in both slots. Reportability
 * is checked against outer and activity. The repository comes from target, and the name from
 * targetActivity. Failures are caught, wrapped as a failed kotlin Result and logged.
 */
package app.screenloading2;

import android.app.Activity;

import announcement.db.SurveyUtils;

import app.apm.ApmLogger;
import app.session.SessionHelpers;
import app.survey.storage.SurveyDbUtils;
import app.telemetry.TimeCapture;

import kotlin.Unit;

public final class ResumedCallbackRunnable  implements Runnable{
    public final Activity activity;
    public final Activity targetActivity;
    public final TimeCapture callback;
    public final NativeScreenLoadingCallbacks outer;
    public final NativeScreenLoadingCallbacks target;

    public ResumedCallbackRunnable(NativeScreenLoadingCallbacks outer, Activity activity, NativeScreenLoadingCallbacks target, Activity targetActivity, TimeCapture timeCapture) {
        this.outer = outer;
        this.activity = activity;
        this.target = target;
        this.targetActivity = targetActivity;
        this.callback = timeCapture;

    }

    @Override
    public final void run() {
        Object result;
        // Read before the try so the failure path below can still log.
        ApmLogger logger = this.outer.logger;

        kotlin.Result.Companion i;
        Throwable throwable;
        try {
            i = kotlin.Result.Companion;
            if (NativeScreenLoadingCallbacks.isReportable(this.outer, this.activity)) {
                // Event code 7 is the only code this task sends. The TimeCapture given by
                // onActivityTick is passed through unchanged.
                this.target.nativeScreenLoadingRepo.recordScreenEvent(SurveyDbUtils.getActivityName(this.targetActivity), this.callback, 7);
            }
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            i = kotlin.Result.Companion;
            // Catching Throwable keeps errors of any kind from escaping to the executor thread.
            result = SessionHelpers.wrapFailure(e);
        }

        throwable = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        if (throwable != null) {
            SurveyUtils.logErrorMessage(logger, "error while handling native screen loading callback: onActivityResumed", throwable);
        }
    }
}
