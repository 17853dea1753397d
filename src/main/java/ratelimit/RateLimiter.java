package ratelimit;

import kotlin.jvm.functions.Function1;

/**
 * Holds requests back while the backend's rate limit is in force; a held-back value goes to
 * onLimited.
 */
public final class RateLimiter<T> {
    public final RateLimitConfigProvider config;
    public final Function1 onLimited;
    public final int kind;

    public RateLimiter(RateLimitConfigProvider config, Function1 onLimited, int kind) {
        this.config = config;
        this.onLimited = onLimited;
        this.kind = kind;
    }

    /** True (and onLimited told) while the limit is in force. */
    public boolean isRateLimited(T value) {
        if (System.currentTimeMillis() < config.getLimitedUntil()) {
            onLimited.invoke(value);
            return true;
        }
        return false;
    }

    /** The same check for one value: true (and onLimited told) while the limit is in force. */
    public boolean applyIfPossible(T value) {
        return isRateLimited(value);
    }

    /** Starts a limit the backend set, for the given number of seconds from now. */
    public void setLimitedPeriod(long periodSeconds) {
        config.setLimitedUntil(System.currentTimeMillis() + periodSeconds * 1000L);
    }
}
