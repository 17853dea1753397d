package app.screenloading2;

import android.app.Activity;

import announcement.db.SurveyUtils;

import app.apm.ApmLogger;
import app.common.Constants;
import app.session.SessionHelpers;
import app.survey.storage.SurveyDbUtils;
import app.telemetry.TimeCapture;

import b00.q_2;

/**
 * Background task that records event 7 for targetActivity when activity is reportable.
 */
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
        ApmLogger logger = this.outer.logger;

        int i;
        Throwable throwable;
        try {
            i = Constants.DEFAULT_VALUE;
            // Checked when the task runs, so disabling the feature after queueing drops the event.
            if (NativeScreenLoadingCallbacks.isReportable(this.outer, this.activity)) {
                this.target.nativeScreenLoadingRepo.recordScreenEvent(SurveyDbUtils.getActivityName(this.targetActivity), this.callback, 7);
            }
            result = q_2.a;
        } catch (Throwable e) {
            i = Constants.DEFAULT_VALUE;
            result = SessionHelpers.wrapFailure(e);
        }

        throwable = Constants.exceptionOf(result);
        if (throwable != null) {
            SurveyUtils.logErrorMessage(logger, "error while handling native screen loading callback: onActivityResumed", throwable);
        }
    }
}
