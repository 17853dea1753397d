/*
 * Exception signalling a rate limit whose only state is the period, so two instances are equal
 * exactly when their periods match.
 */
package app.ratelimit;

import androidx.annotation.NonNull;

import app.error.AppException;

public final class RateLimitedException extends AppException {
    public final int period;

    public static final class Defaults {
        public Defaults(final int marker) {
            this();
        }

        private Defaults() {
        }
    }

    public static final Defaults DEFAULTS = new Defaults(0);

    public RateLimitedException(int period) {
        // No message, as with a plain Exception(); the period is the payload.
        super((String) null);
        this.period = period;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Instances of any other class, including null, are never equal.
        if (!(other instanceof RateLimitedException)) return false;
        RateLimitedException otherHandle = (RateLimitedException) other;
        return this.period == otherHandle.period;
    }

    @Override
    public final int hashCode() {
        // Returning the period itself keeps hashing consistent with equals; for example, period 30
        // hashes to 30.
        return period;
    }

    @Override
    @NonNull
    public final String toString() {
        // There is no message, so this text, for example RateLimitedException(period=30), is the
        // readable form.
        return "RateLimitedException(period=" + period + ")";
    }
}
