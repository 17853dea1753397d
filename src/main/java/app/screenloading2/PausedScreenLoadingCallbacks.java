/*
 * A screen-loading callback set in which only onActivityResumed does anything. That callback
 * queues a task on the executor which checks the configuration flag. When the flag is off, it logs
 * a tagged message saying the handler was not called. Any Throwable in the task is wrapped as a
 * failed kotlin Result and logged. Every other callback has an empty body.
 */
package app.screenloading2;

import android.app.Activity;
import android.os.Bundle;

import announcement.db.SurveyUtils;

import app.apm.ApmLogger;
import config.ApmConfigProvider;
import config.ConfigurationProvider;
import app.lifecycle.listeners.ActivityListener;
import app.session.SessionHelpers;
import app.telemetry.TimeCapture;
import tracking.RequestTracker;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

public final class PausedScreenLoadingCallbacks implements screenloading.ScreenLoadingCallbacks {
    public final Executor executor;
    public final ConfigurationProvider configuration;
    public final ApmLogger logger;

    /**
     * Only the configuration, the executor and the logger are kept. The parameter named
     * mainThreadHandler is an ApmLogger and becomes the logger field.
     */
    public PausedScreenLoadingCallbacks(ApmConfigProvider configuration, RequestTracker tracker, Executor syncExecutor, ApmLogger mainThreadHandler) {
        this.configuration = configuration;
        this.executor = syncExecutor;
        this.logger = mainThreadHandler;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState, TimeCapture timeCapture) {
    }

    @Override
    public final void onActivityStarted(Activity activity, TimeCapture timeCapture) {
    }

    @Override
    public final void onActivityTick(long j, Activity activity, TimeCapture timeCapture) {
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final void onForeground() {
    }

    @Override
    public final void onActivityResumed(Activity activity, TimeCapture timeCapture) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // The flag is checked on the executor thread, so a configuration change between the
        // callback and the task run is seen by the task.
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                Object result;
                ApmLogger logger = PausedScreenLoadingCallbacks.this.logger;

                try {
                    kotlin.Result.Companion i = kotlin.Result.Companion;

                    // When the flag is on, the branch only touches this through getClass. Nothing
                    // is recorded and nothing is logged on that path.
                    if (PausedScreenLoadingCallbacks.this.configuration.isEnabled()) {
                        PausedScreenLoadingCallbacks.this.getClass();
                    } else {
                        PausedScreenLoadingCallbacks.this.logger.getClass();
                        // logTaggedMessage is invoked statically on ApmLogger; the getClass call
                        // on the line before only dereferences the logger field, so a null logger
                        // throws and is caught below.
                        ApmLogger.logTaggedMessage("CPScreenLoadingHandler.onActivityPaused was not called because feature is disabled");
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    kotlin.Result.Companion i = kotlin.Result.Companion;
                    // An error in either branch is caught here rather than thrown on the executor
                    // thread.
                    result = SessionHelpers.wrapFailure(e);
                }

                Throwable throwable = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
                if (throwable != null) {
                    // Logged only when the result is a kotlin.Result.Failure, using the logger
                    // captured before the try.
                    SurveyUtils.logErrorMessage(logger, "error while reporting ScreenLoading", throwable);
                }
            }
        });
    }

    @Override
    public final void onActivityPaused(Activity activity, TimeCapture timeCapture) {
    }

    @Override
    public final void onActivityCreatedAt(Activity activity, Bundle savedInstanceState, TimeCapture timeCapture, long when) {
    }

    @Override
    public final void onActivityStopped(Activity activity, TimeCapture timeCapture) {
    }

    @Override
    public final void onWindowFocusChanged(Activity activity, boolean hasFocus) {
    }

    @Override
    public final void onActivitySavedAt(Activity activity, Bundle outState, TimeCapture timeCapture, long when) {
    }

    @Override
    public final void onActivityDetached(Activity activity, TimeCapture timeCapture) {
    }

    @Override
    public final void onActivityFinished(Activity activity, TimeCapture timeCapture) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
