/*
 * Builds the ReportCollector behind lazyEventStore from a two-item feature list: the repro steps
 * session first, then the screenshot feature from lazyInvocationPolicy.
 */
package app.di3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

import app.reporting.ReportCollector;

import app.reporting.ReproEventProcessor;

import app.reporting.ReproFeature;

public final class ReportCollectorFactory extends Lambda implements Function0 {
    public static final ReportCollectorFactory INSTANCE = new ReportCollectorFactory();

    public ReportCollectorFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both values come from cached lazies, so the collector holds the same feature objects
        // that the other ServiceLocator getters return.
        return new ReportCollector(CollectionsKt.listOf(new ReproFeature[]{ServiceLocator.getReproSession(), (ReproEventProcessor) ServiceLocator.lazyInvocationPolicy.getValue()}));
    }
}
