/*
 * Wraps one ScreenMetrics in a public final field set once by the constructor.
 */
package app.layout;

public final class ScreenMetricsHolder {

    public final ScreenMetrics metrics;

    public ScreenMetricsHolder(ScreenMetrics screenMetrics) {
        this.metrics = screenMetrics;
    }
}
