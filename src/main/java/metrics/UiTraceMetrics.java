package metrics;

/**
 * A UI trace's totals, in microseconds: how long it ran, and how long the screen was frozen and
 * hanging.
 */
public final class UiTraceMetrics {
    public long duration;
    public long frozenDuration;
    public long hangDuration;
}
