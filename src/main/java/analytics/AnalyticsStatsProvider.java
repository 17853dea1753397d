/*
 * Source of an AnalyticsStats view, implemented by both collectors in this package.
 */
package analytics;

public interface AnalyticsStatsProvider {
    AnalyticsStats snapshot();
}
