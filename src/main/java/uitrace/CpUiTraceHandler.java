package uitrace;

import app.apm.ApmLogger;
import app.reprosteps.ActivityTracker;

import apm.trace.TraceController;

import config.ApmConfigProvider;

import fallback.FallbackHandler;

import java.util.concurrent.Executor;

/**
 * The UI traces listener the screen feature controller registers while native UI traces are off:
 * it traces activities as NativeUiTraceHandler does and keeps the activity tracker at hand;
 * release() stops it.
 */
public final class CpUiTraceHandler extends NativeUiTraceHandler {
    public final ActivityTracker activityTracker;

    public CpUiTraceHandler(ActivityTracker activityTracker, Executor executor, ApmConfigProvider configProvider, TraceController controller, ApmLogger logger, FallbackHandler fallbackHandler) {
        super(executor, controller, configProvider, logger, fallbackHandler);
        this.activityTracker = activityTracker;
    }
}
