/*
 * A task that records the post-run resumed timing for one activity. It checks reportability
 * against outer and activity. The repository comes from target, and the recorded name comes from
 * targetActivity. Any Throwable is caught, wrapped as a failed kotlin Result and logged through
 * outer's logger.
 */
package app.screenloading2;

import android.app.Activity;

import announcement.db.SurveyUtils;

import app.apm.ApmLogger;
import app.session.SessionHelpers;
import app.survey.storage.SurveyDbUtils;
import app.telemetry.TimeCapture;

import kotlin.Unit;

public final class PostRunResumedCallbackRunnable implements Runnable {
    public final Activity activity;
    public final Activity targetActivity;
    /**
     * The TimeCapture is passed as-is to recordResumedPostRun; no event code is added, unlike
     * recordScreenEvent calls.
     */
    public final TimeCapture callback;
    public final NativeScreenLoadingCallbacks outer;
    public final NativeScreenLoadingCallbacks target;

    public PostRunResumedCallbackRunnable(NativeScreenLoadingCallbacks outer, Activity activity, NativeScreenLoadingCallbacks target, Activity targetActivity, TimeCapture timeCapture) {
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

        kotlin.Result.Companion i;
        Throwable throwable;
        try {
            i = kotlin.Result.Companion;
            // Reportability uses activity and outer, while the recorded name uses targetActivity;
            // when both pairs refer to the same objects, this matches the other callbacks.
            if (NativeScreenLoadingCallbacks.isReportable(this.outer, this.activity)) {
                this.target.nativeScreenLoadingRepo.recordResumedPostRun(SurveyDbUtils.getActivityName(this.targetActivity), this.callback);
            }
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            i = kotlin.Result.Companion;
            result = SessionHelpers.wrapFailure(e);
        }

        // Null unless the catch branch produced a kotlin.Result.Failure, so a successful run logs
        // nothing.
        throwable = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        if (throwable != null) {
            SurveyUtils.logErrorMessage(logger, "error while handling native screen loading callback: onActivityResumedPostRun", throwable);
        }
    }
}
