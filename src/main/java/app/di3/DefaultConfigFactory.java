/*
 * Returns the ScreenshotsAnalyticsEventBus singleton rather than a new object, so lazyRuntimeInfo
 * and direct users of INSTANCE share the same bus.
 */
package app.di3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import screenshots.ScreenshotsAnalyticsEventBus;

public final class DefaultConfigFactory extends Lambda implements Function0 {
    public static final DefaultConfigFactory INSTANCE = new DefaultConfigFactory();

    public DefaultConfigFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ScreenshotsAnalyticsEventBus.INSTANCE;
    }
}
