/*
 * Records native activity lifecycle timings for screen-loading measurement. Each callback that
 * does work hands a task to the executor. Inside that task, reportability is checked, then the
 * repository gets the activity name, the TimeCapture and a numeric event code. Some callbacks also
 * pass a timestamp. Any Throwable is caught, wrapped as a failed kotlin Result and logged, so no
 * exception reaches the executor. onActivityTick also posts a runnable to the front of the main
 * thread's queue on API levels below 29. It then queues ResumedCallbackRunnable. The callbacks
 * that do no work are onIdle, onForeground, onWindowFocusChanged, onActivityDestroyed and
 * onActivitySaveInstanceState.
 */
package app.screenloading2;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import announcement.db.SurveyUtils;

import app.apm.ApmLogger;
import config.ConfigurationProvider;
import app.control.Marker;
import app.lifecycle.listeners.ActivityListener;
import app.runtime.ValueSupplier;
import app.screenloading.data.NativeScreenLoadingRepo;
import app.session.SessionHelpers;
import app.survey.storage.SurveyDbUtils;
import app.telemetry.TimeCapture;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

public final class NativeScreenLoadingCallbacks implements ActivityListener {
    /**
     * Runs every repository call off the lifecycle thread. Events reach the repository in the
     * order the executor runs the queued tasks.
     */
    public final Executor executor;
    public final ConfigurationProvider configurationProvider;
    /**
     * Invoked only in onActivityTick, below API 29, where its result is cast to
     * android.os.Handler.
     */
    public final ValueSupplier mainThreadHandlerProvider;
    /**
     * Receives every recorded event, each tagged with the event code passed by the callback below.
     */
    public final NativeScreenLoadingRepo nativeScreenLoadingRepo;
    public final ApmLogger logger;

    public NativeScreenLoadingCallbacks(Executor executor, ValueSupplier mainThreadHandlerProvider, ConfigurationProvider configurationProvider, NativeScreenLoadingRepo nativeScreenLoadingRepo, ApmLogger logger) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(mainThreadHandlerProvider, "mainThreadHandlerProvider");
        Intrinsics.checkNotNullParameter(configurationProvider, "configurationProvider");
        Intrinsics.checkNotNullParameter(nativeScreenLoadingRepo, "nativeScreenLoadingRepo");
        Intrinsics.checkNotNullParameter(logger, "logger");

        this.executor = executor;
        this.mainThreadHandlerProvider = mainThreadHandlerProvider;
        this.configurationProvider = configurationProvider;
        this.nativeScreenLoadingRepo = nativeScreenLoadingRepo;
        this.logger = logger;
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final void onForeground() {
    }

    @Override
    public final void onWindowFocusChanged(Activity activity, boolean hasFocus) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    /**
     * False for activities that implement Marker and whenever configurationProvider reports the
     * feature disabled. Every use shown is inside an executor task, so the flag is read when the
     * task runs, not when the lifecycle callback fires.
     */
    public static final boolean isReportable(NativeScreenLoadingCallbacks callbacks, Activity activity) {
        return !(activity instanceof Marker) && callbacks.configurationProvider.isEnabled();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState, TimeCapture timeCapture) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Alias of this, used inside the anonymous Runnable to reach the repository; it is the
        // same object as NativeScreenLoadingCallbacks.this.
        final NativeScreenLoadingCallbacks self = this;
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                Object result;
                // Taken before the try so the catch path can log even if the reporting step fails.
                ApmLogger logger = NativeScreenLoadingCallbacks.this.logger;

                try {
                    kotlin.Result.Companion i = kotlin.Result.Companion;
                    if (NativeScreenLoadingCallbacks.isReportable(NativeScreenLoadingCallbacks.this, activity)) {
                        // onActivityCreated uses event code 2. The activity name is computed on
                        // the executor thread from the captured Activity reference.
                        self.nativeScreenLoadingRepo.recordScreenEvent(
                                SurveyDbUtils.getActivityName(activity), timeCapture, 2
                        );
                    }
                    // Unit marks success; only a value produced by the catch branch can lead to
                    // logging below.
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    kotlin.Result.Companion i = kotlin.Result.Companion;
                    // Catching Throwable rather than Exception keeps errors of any kind from
                    // escaping the executor task.
                    result = SessionHelpers.wrapFailure(e);
                }

                // Yields the wrapped exception only when result is a kotlin.Result.Failure; for
                // Unit it is null and nothing is logged.
                Throwable throwable = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
                if (throwable != null) {
                    SurveyUtils.logErrorMessage(logger, "error while handling native screen loading callback: onActivityPostCreated", throwable);
                }
            }
        });
    }

    @Override
    public final void onActivityStarted(Activity activity, TimeCapture timeCapture) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        final NativeScreenLoadingCallbacks self = this;
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                Object result;
                ApmLogger logger = NativeScreenLoadingCallbacks.this.logger;

                try {
                    kotlin.Result.Companion i = kotlin.Result.Companion;
                    if (NativeScreenLoadingCallbacks.isReportable(NativeScreenLoadingCallbacks.this, activity)) {
                        // onActivityStarted uses event code 4.
                        self.nativeScreenLoadingRepo.recordScreenEvent(
                                SurveyDbUtils.getActivityName(activity), timeCapture, 4
                        );
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    kotlin.Result.Companion i = kotlin.Result.Companion;
                    result = SessionHelpers.wrapFailure(e);
                }

                Throwable throwable = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
                if (throwable != null) {
                    SurveyUtils.logErrorMessage(logger, "error while handling native screen loading callback: onActivityStarted", throwable);
                }
            }
        });
    }

    @Override
    public final void onActivityTick(long when, Activity activity, TimeCapture timeCapture) {
        Intrinsics.checkNotNullParameter(activity
        , "activity");
        // Below API 29, ActionRunnable is built with this, 18 and the activity, and posted at the
        // front of the main-thread Handler's queue so it runs ahead of messages already waiting.
        // From API 29 on, only the executor task below runs.
        if (Build.VERSION.SDK_INT < 29) {
            ((Handler)((ValueSupplier)this.mainThreadHandlerProvider).invoke())
                    .postAtFrontOfQueue(new ActionRunnable(this, 18, activity));
        }

        // Both the outer and the target are this, and the same activity fills both activity slots.
        // The runnable records event code 7 when it runs.
        ResumedCallbackRunnable resumedCallback = new ResumedCallbackRunnable(
                this, activity, this, activity, timeCapture
        );
        // Unlike the other callbacks, the task here is a named class, so it carries its own
        // try/catch and logging.
        this.executor.execute(resumedCallback);
    }

    @Override
    public final void onActivityResumed(Activity activity, TimeCapture timeCapture) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        final NativeScreenLoadingCallbacks self = this;
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                Object result;
                ApmLogger logger = NativeScreenLoadingCallbacks.this.logger;

                try {
                    kotlin.Result.Companion i = kotlin.Result.Companion;
                    if (NativeScreenLoadingCallbacks.isReportable(NativeScreenLoadingCallbacks.this, activity)) {
                        // onActivityResumed calls recordPaused with only the activity name; its
                        // TimeCapture is not passed on.
                        self.nativeScreenLoadingRepo.recordPaused(
                                SurveyDbUtils.getActivityName(activity)
                        );
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    kotlin.Result.Companion i = kotlin.Result.Companion;
                    result = SessionHelpers.wrapFailure(e);
                }

                Throwable throwable = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
                if (throwable != null) {
                    SurveyUtils.logErrorMessage(logger, "error while handling native screen loading callback: onActivityPaused", throwable);
                }
            }
        });
    }

    @Override
    public final void onActivityPaused(Activity activity, TimeCapture timeCapture) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        final NativeScreenLoadingCallbacks self = this;
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                Object result;
                ApmLogger logger = NativeScreenLoadingCallbacks.this.logger;

                try {
                    kotlin.Result.Companion i = kotlin.Result.Companion;
                    if (NativeScreenLoadingCallbacks.isReportable(NativeScreenLoadingCallbacks.this, activity)) {
                        // onActivityPaused uses event code 8.
                        self.nativeScreenLoadingRepo.recordScreenEvent(
                                SurveyDbUtils.getActivityName(activity), timeCapture, 8
                        );
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    kotlin.Result.Companion i = kotlin.Result.Companion;
                    result = SessionHelpers.wrapFailure(e);
                }

                Throwable throwable = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
                if (throwable != null) {
                    SurveyUtils.logErrorMessage(logger, "error while handling native screen loading callback: onActivityPostResumed", throwable);
                }
            }
        });
    }

    @Override
    public final void onActivityCreatedAt(Activity activity, Bundle savedInstanceState, TimeCapture timeCapture, long when) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        final NativeScreenLoadingCallbacks self = this;
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                Object result;
                ApmLogger logger = NativeScreenLoadingCallbacks.this.logger;

                try {
                    kotlin.Result.Companion i = kotlin.Result.Companion;
                    if (NativeScreenLoadingCallbacks.isReportable(NativeScreenLoadingCallbacks.this, activity)) {
                        NativeScreenLoadingRepo repo = self.nativeScreenLoadingRepo;
                        // The timestamp is recorded through recordPreCreate before event code 0 is
                        // recorded. Both calls run in the same task, so they stay in that order.
                        repo.recordPreCreate(
                                when, SurveyDbUtils.getActivityName(activity)
                        );
                        repo.recordScreenEvent(
                                SurveyDbUtils.getActivityName(activity), timeCapture, 0
                        );
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    kotlin.Result.Companion i = kotlin.Result.Companion;
                    result = SessionHelpers.wrapFailure(e);
                }

                Throwable throwable = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
                if (throwable != null) {
                    SurveyUtils.logErrorMessage(logger, "error while handling native screen loading callback: onActivityPreCreated", throwable);
                }
            }
        });
    }

    @Override
    public final void onActivityStopped(Activity activity, TimeCapture timeCapture) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        final NativeScreenLoadingCallbacks self = this;
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                Object result;
                ApmLogger logger = NativeScreenLoadingCallbacks.this.logger;

                try {
                    kotlin.Result.Companion i = kotlin.Result.Companion;
                    if (NativeScreenLoadingCallbacks.isReportable(NativeScreenLoadingCallbacks.this, activity)) {
                        // onActivityStopped uses event code 6.
                        self.nativeScreenLoadingRepo.recordScreenEvent(
                                SurveyDbUtils.getActivityName(activity), timeCapture, 6
                        );
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    kotlin.Result.Companion i = kotlin.Result.Companion;
                    result = SessionHelpers.wrapFailure(e);
                }

                Throwable throwable = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
                if (throwable != null) {
                    SurveyUtils.logErrorMessage(logger, "error while handling native screen loading callback: onActivityPreResumed", throwable);
                }
            }
        });
    }

    @Override
    public final void onActivitySavedAt(Activity activity, Bundle outState, TimeCapture timeCapture, long when) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        final NativeScreenLoadingCallbacks self = this;
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                Object result;
                ApmLogger logger = NativeScreenLoadingCallbacks.this.logger;

                try {
                    kotlin.Result.Companion i = kotlin.Result.Companion;
                    if (NativeScreenLoadingCallbacks.isReportable(NativeScreenLoadingCallbacks.this, activity)) {
                        NativeScreenLoadingRepo repo = self.nativeScreenLoadingRepo;
                        // Same pattern as onActivityCreatedAt: recordCreate receives the timestamp
                        // first, then event code 1 is recorded with the TimeCapture.
                        repo.recordCreate(
                                when, SurveyDbUtils.getActivityName(activity)
                        );
                        repo.recordScreenEvent(
                                SurveyDbUtils.getActivityName(activity), timeCapture, 1
                        );
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    kotlin.Result.Companion i = kotlin.Result.Companion;
                    result = SessionHelpers.wrapFailure(e);
                }

                Throwable throwable = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
                if (throwable != null) {
                    SurveyUtils.logErrorMessage(logger, "error while handling native screen loading callback: onActivityCreated", throwable);
                }
            }
        });
    }

    @Override
    public final void onActivityDetached(Activity activity, TimeCapture timeCapture) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        final NativeScreenLoadingCallbacks self = this;
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                Object result;
                ApmLogger logger = NativeScreenLoadingCallbacks.this.logger;

                try {
                    kotlin.Result.Companion i = kotlin.Result.Companion;
                    if (NativeScreenLoadingCallbacks.isReportable(NativeScreenLoadingCallbacks.this, activity)) {
                        // onActivityDetached uses event code 3.
                        self.nativeScreenLoadingRepo.recordScreenEvent(
                                SurveyDbUtils.getActivityName(activity), timeCapture, 3
                        );
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    kotlin.Result.Companion i = kotlin.Result.Companion;
                    result = SessionHelpers.wrapFailure(e);
                }

                Throwable throwable = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
                if (throwable != null) {
                    SurveyUtils.logErrorMessage(logger, "error while handling native screen loading callback: onActivityPreStarted", throwable);
                }
            }
        });
    }

    @Override
    public final void onActivityFinished(Activity activity, TimeCapture timeCapture) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        final NativeScreenLoadingCallbacks self = this;
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                Object result;
                ApmLogger logger = NativeScreenLoadingCallbacks.this.logger;

                try {
                    kotlin.Result.Companion i = kotlin.Result.Companion;
                    if (NativeScreenLoadingCallbacks.isReportable(NativeScreenLoadingCallbacks.this, activity)) {
                        // onActivityFinished uses event code 5. Like every task here, it is
                        // skipped when the activity is a Marker or the feature is off.
                        self.nativeScreenLoadingRepo.recordScreenEvent(
                                SurveyDbUtils.getActivityName(activity), timeCapture, 5
                        );
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    kotlin.Result.Companion i = kotlin.Result.Companion;
                    result = SessionHelpers.wrapFailure(e);
                }

                Throwable throwable = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
                if (throwable != null) {
                    SurveyUtils.logErrorMessage(logger, "error while handling native screen loading callback: onActivityPostStarted", throwable);
                }
            }
        });
    }
}
