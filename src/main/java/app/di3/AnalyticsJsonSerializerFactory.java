/*
 * Supplies a new AnalyticsJsonSerializer with no dependencies; ServiceLocator.lazyMetrics runs it
 * on first access and then hands out that same instance.
 */
package app.di3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import analytics.AnalyticsJsonSerializer;

public final class AnalyticsJsonSerializerFactory extends Lambda implements Function0 {
    public static final AnalyticsJsonSerializerFactory INSTANCE = new AnalyticsJsonSerializerFactory();

    public AnalyticsJsonSerializerFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new AnalyticsJsonSerializer();
    }
}
