package model;

/**
 * When a stored session started in the foreground (fs) and in the background (bs); -1 when unset.
 */
public final class SessionMetrics {
    public final long fs;
    public final long bs;

    public SessionMetrics(long fs, long bs) {
        this.fs = fs;
        this.bs = bs;
    }
}
