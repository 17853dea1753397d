/*
 * Supplier handed to ScreenFeatureController that builds a new ScreenLoadingCallbacksFactory on
 * each invoke. It combines the shared executor, a main-thread handler supplier, the SDK
 * configuration and the logger, all looked up from ServiceLocator at call time.
 */
package app.screenloading;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import app.runtime.ServiceLocator;
import app.runtime.ValueSupplier;
import app.screenloading2.ScreenLoadingCallbacksFactory;
import app.apm.ApmLogger;

import config.ApmConfigProvider;

public final class ScreenLoadingExecutorProvider implements loadingproviders.LoadingFactoryProvider {

    @Override
    public final Object invoke() {
        ScreenLoadingFactory.INSTANCE.getClass();
        // Looked up under the same key that ScreenLoadingFactory.create and ScreenLoadingProvider
        // use.
        Executor sharedExecutor = ServiceLocator.getSharedExecutor("screen-loading-executor");
        Intrinsics.checkNotNullExpressionValue(sharedExecutor, "screenLoadingSingleThreadExecutor");
        // Passed as a supplier rather than as a Handler, so no Handler is created at this point.
        MainHandlerProvider mainHandlerProvider = new MainHandlerProvider();
        ApmConfigProvider apmConfigurationProvider = ServiceLocator.getSdkConfig();
        Intrinsics.checkNotNullExpressionValue(apmConfigurationProvider, "getApmConfigurationProvider()");
        ApmLogger logger = ServiceLocator.getLogger();
        return new ScreenLoadingCallbacksFactory(sharedExecutor, mainHandlerProvider, apmConfigurationProvider, logger);
    }
}
