package sync;

import app.ratelimit.RateLimitedException;

import kotlin.jvm.functions.Function1;

import ratelimit.RateLimiter;

/**
 * Holds replay uploads back while the backend's rate limit is in force: a session met then is
 * handed to onLimited (which drops it), and a rate-limited failure starts the limit period.
 */
public final class SyncQueue<T> {
    public final SyncThrottle throttle;
    public final RateLimiter<T> limiter;

    public SyncQueue(SyncThrottle throttle, Function1 onLimited, int kind) {
        this.throttle = throttle;
        this.limiter = new RateLimiter<>(throttle.config, onLimited, kind);
    }

    /** True when the session must not be sent now (the limit holds; it went to onLimited). */
    public boolean contains(T session) {
        return limiter.isRateLimited(session);
    }

    /** Takes a rate-limited failure (true): the limit starts and the session goes to onLimited. */
    public boolean onFailure(T session, Throwable error) {
        if (!(error instanceof RateLimitedException)) {
            return false;
        }
        limiter.setLimitedPeriod(((RateLimitedException) error).period);
        throttle.setState(throttle.state + 1);
        limiter.onLimited.invoke(session);
        return true;
    }
}
