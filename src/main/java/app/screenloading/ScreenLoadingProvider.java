/*
 * Supplier that builds a new PausedScreenLoadingCallbacks on each invoke. It takes the SDK
 * configuration, the UI trace cache handler, the shared executor stored under
 * screen-loading-executor, and the logger, all fetched from ServiceLocator at call time.
 */
package app.screenloading;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import app.runtime.ServiceLocator;
import app.runtime.ValueSupplier;
import app.screenloading2.PausedScreenLoadingCallbacks;
import app.apm.ApmLogger;

import config.ApmConfigProvider;

import tracking.RequestTracker;

public final class ScreenLoadingProvider implements loadingproviders.LoadingCallbacksProvider {
    @Override
    public final Object invoke() {
        ScreenLoadingFactory.INSTANCE.getClass();
        ApmConfigProvider apmConfigurationProvider = ServiceLocator.getSdkConfig();
        Intrinsics.checkNotNullExpressionValue(apmConfigurationProvider, "getApmConfigurationProvider()");
        // Unlike the configuration and the executor, the tracker is not null-checked and is passed
        // on exactly as returned.
        RequestTracker requestTracker = ServiceLocator.getUiTraceCacheHandler();
        Executor sharedExecutor = ServiceLocator.getSharedExecutor("screen-loading-executor");
        // Throws if no executor comes back for the key, and the message names
        // screenLoadingSingleThreadExecutor.
        Intrinsics.checkNotNullExpressionValue(sharedExecutor, "screenLoadingSingleThreadExecutor");
        ApmLogger logger = ServiceLocator.getLogger();
        return new PausedScreenLoadingCallbacks(apmConfigurationProvider, requestTracker, sharedExecutor, logger);
    }
}
