/*
 * Runs the diagnostics task on a dedicated, named single-thread background executor, and does
 * nothing while its feature flag is off.
 */
package diagnostics;

import java.util.concurrent.Executor;

import app.dispatch3.DispatchRunnable;

import tasks.BaseTask;

import features.FeatureFlags;

import mv.concurrent.BackgroundExecutor;

public final class DiagnosticsExecutor {
    public final BaseTask handler = new BaseTask() {};

    public final void executeDiagnostics() {
        if (FeatureFlags.isEnabled("INSTABUG")) {
            Executor executor;
            synchronized (BackgroundExecutor.class) {
                // The executor is fetched under a lock on the executor class, keyed by the
                // diagnostics thread name.
                executor = BackgroundExecutor.getSingleThreadExecutor("ibg-diagnostics-executor");
            }
            executor.execute(new DispatchRunnable(14, this));
        }
    }
}
