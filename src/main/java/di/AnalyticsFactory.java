/*
 * Lazy initializer that ServiceLocator uses to make its analytics object, a fresh EventTracker, on
 * first request.
 */
package di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import tracking.EventTracker;

public final class AnalyticsFactory extends Lambda implements Function0 {
    public static final AnalyticsFactory INSTANCE = new AnalyticsFactory();

    public AnalyticsFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new EventTracker();
    }
}
