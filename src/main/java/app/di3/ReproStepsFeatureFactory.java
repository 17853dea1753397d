/*
 * Builds the ReproStepsFeature for lazyReproSession from a process-wide ReproStepsSinkFactory and
 * the shared ordered executor, creating that sink factory under a class lock the first time.
 */
package app.di3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import java.util.concurrent.Executor;

import app.reporting.ReproStepsFeature;

import app.reporting.ReproStepsSinkFactory;

import mv.concurrent.BackgroundExecutor;

import kotlin.jvm.internal.Intrinsics;
public final class ReproStepsFeatureFactory extends Lambda implements Function0 {
    public static final ReproStepsFeatureFactory INSTANCE = new ReproStepsFeatureFactory();

    public ReproStepsFeatureFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ServiceLocator serviceLocator = ServiceLocator.instance;
        // The executor is fetched on every call, but only the call that creates the sink factory
        // passes it on; later calls discard it.
        Executor executor = BackgroundExecutor.getExecutor("steps-executor");
        ReproStepsSinkFactory reproStepsSinkFactory;
        // Locking on the class keeps two threads from each creating a sink factory and overwriting
        // one another's INSTANCE.
        synchronized (ReproStepsSinkFactory.class) {
            if (ReproStepsSinkFactory.INSTANCE == null) {
                ReproStepsSinkFactory.INSTANCE = new ReproStepsSinkFactory(executor);
            }
            reproStepsSinkFactory = ReproStepsSinkFactory.INSTANCE;
        }
        Intrinsics.checkNotNullExpressionValue(reproStepsSinkFactory, "getInstance(\n           \u2026VIDER_EXECUTOR)\n        )");
        ServiceLocator.instance.getClass();
        return new ReproStepsFeature(reproStepsSinkFactory, ServiceLocator.getOrderedExecutor());
    }
}
