package frames;

/**
 * Measures the time between two frames: sample gives the gap since the previous frame in
 * nanoseconds, or null for the first frame and for gaps longer than the bound (in milliseconds).
 */
public final class FrameSampler {
    public long lastFrameNanos = -1L;

    public synchronized Long sample(long frameTimeNanos, float boundMillis) {
        long previous = lastFrameNanos;
        lastFrameNanos = frameTimeNanos;
        if (previous < 0L) {
            return null;
        }
        long gap = frameTimeNanos - previous;
        return gap / 1000000f <= boundMillis ? gap : null;
    }
}
