/*
 * Mutable pair of start and end nanosecond counters, both starting at zero.
 */
package cache.model;

public final class TimingCounters {
    public long startNanos = 0L;
    public long endNanos = 0L;
}
