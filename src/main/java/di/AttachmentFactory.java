/*
 * Lazy initializer for ServiceLocator's attachment provider. It builds a ReproStepsCollector from
 * the diagnostics collector held lazily in app.di3.ServiceLocator and from the object returned by
 * getSessionCache.
 */
package di;

import analytics.AnalyticsCollector;
import analytics.ReproStepsCollector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AttachmentFactory extends Lambda implements Function0 {
    public static final AttachmentFactory INSTANCE = new AttachmentFactory();

    public AttachmentFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ReproStepsCollector((AnalyticsCollector) app.di3.ServiceLocator.lazyDiagnostics.getValue(), ServiceLocator.getSessionCache());
    }
}
