package sync;

import ratelimit.RateLimitConfigProvider;

/**
 * The backend's rate limit on one kind of upload: until when it holds (kept in preferences) and
 * how many limited answers came in a row (0 after a success).
 */
public class SyncThrottle {
    public final RateLimitConfigProvider config;
    public int state;

    public SyncThrottle(int kind) {
        this.config = new RateLimitConfigProvider(kind);
    }

    /** Uploads are held back until this time (ms); 0 lifts the limit. */
    public void setTimeout(long limitedUntil) {
        config.setLimitedUntil(limitedUntil);
    }

    public void setState(int state) {
        this.state = state;
    }
}
