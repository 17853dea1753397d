package app.di3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import java.util.concurrent.Executor;

import app.reporting.RensaFenFeature;

import app.reporting.RensaFenSinkFactory;

import mv.concurrent.BackgroundExecutor;

import kotlin.jvm.internal.Intrinsics;
/**
 * Builds the steps feature on a shared sink factory.
 */
public final class RensaFenFeatureFactory extends Lambda implements Function0 {
    public static final RensaFenFeatureFactory INSTANCE = new RensaFenFeatureFactory();

    public RensaFenFeatureFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ServiceLocator serviceLocator = ServiceLocator.instance;
        // An executor is fetched on every call even if the sink factory already exists.
        Executor executor = BackgroundExecutor.getExecutor("steps-executor");
        RensaFenSinkFactory rensaFenSinkFactory;
        // Locks on the class so only the first caller creates the sink factory. Later callers
        // reuse it, and the executor they fetched is not used.
        synchronized (RensaFenSinkFactory.class) {
            if (RensaFenSinkFactory.INSTANCE == null) {
                RensaFenSinkFactory.INSTANCE = new RensaFenSinkFactory(executor);
            }
            rensaFenSinkFactory = RensaFenSinkFactory.INSTANCE;
        }
        // The check message is only label text and has no effect on behaviour.
        Intrinsics.checkNotNullExpressionValue(rensaFenSinkFactory, "getInstance(\n           \u2026VIDER_EXECUTOR)\n        )");
        ServiceLocator.instance.getClass();
        return new RensaFenFeature(rensaFenSinkFactory, ServiceLocator.getOrderedExecutor());
    }
}
