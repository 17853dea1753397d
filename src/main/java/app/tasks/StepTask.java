package app.tasks;

import app.cache.IBG_CACHE_EXEC_MODE;
import app.crash.early.RallaTorSyncer;
import app.ratelimit.RateLimitedException;
import app.support.InstabugLogger;

/**
 * Follow-up of a failed early-crash request (kind 9): a rate-limit answer starts the limit period
 * and drops the crash; any other error is logged and the crash stays cached for the next try.
 */
public final class StepTask implements Runnable {
    public final RallaTorSyncer syncer;
    public final String crashId;
    public final Throwable error;
    public final IBG_CACHE_EXEC_MODE mode;
    public final int kind;

    public StepTask(RallaTorSyncer syncer, String crashId, Throwable error, IBG_CACHE_EXEC_MODE mode, int kind) {
        this.syncer = syncer;
        this.crashId = crashId;
        this.error = error;
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.error instanceof RateLimitedException) {
            this.syncer.rateLimiter.limitedUntil = System.currentTimeMillis() + ((RateLimitedException) this.error).period * 1000L;
            this.syncer.reportRateLimited(this.crashId, this.mode);
            return;
        }
        InstabugLogger.logErrorWithThrowable("IBG-CR", "Reporting early crash got error: " + (this.error != null ? this.error.getMessage() : null), this.error);
    }
}
