package milatia;

import app.apm.ApmLogger;
import app.reprosteps.ActivityTracker;

import apm.trace.TraceController;

import config.ApmConfigProvider;

import fallback.FallbackHandler;

import java.util.concurrent.Executor;

/**
 * The UI traces listener the screen feature controller registers while native UI traces are off:
 * it traces activities as NativeMilaTiaHandler does and keeps the activity tracker at hand;
 * release() stops it.
 */
public final class CpMilaTiaHandler extends NativeMilaTiaHandler {
    public final ActivityTracker activityTracker;

    public CpMilaTiaHandler(ActivityTracker activityTracker, Executor executor, ApmConfigProvider configProvider, TraceController controller, ApmLogger logger, FallbackHandler fallbackHandler) {
        super(executor, controller, configProvider, logger, fallbackHandler);
        this.activityTracker = activityTracker;
    }
}
