/*
 * Supplies a new AnalyticsCollector with no dependencies; ServiceLocator.lazyDiagnostics calls
 * this once and caches the result for all later readers.
 */
package app.di3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import analytics.AnalyticsCollector;

public final class AnalyticsCollectorFactory extends Lambda implements Function0 {
    public static final AnalyticsCollectorFactory INSTANCE = new AnalyticsCollectorFactory();

    public AnalyticsCollectorFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new AnalyticsCollector();
    }
}
