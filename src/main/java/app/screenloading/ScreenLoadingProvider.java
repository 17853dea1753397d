package app.screenloading;

import java.util.concurrent.Executor;

import o00.m_2;

import app.runtime.ServiceLocator;
import app.runtime.ValueSupplier;
import app.screenloading2.PausedScreenLoadingCallbacks;
import app.apm.ApmLogger;

import apmconfig.ApmConfigProvider;

import tracking.RequestTracker;

/**
 * Supplier that builds paused screen-loading callbacks from the shared config, request tracker,
 * executor and logger.
 */
public final class ScreenLoadingProvider implements ValueSupplier {
    @Override
    public final Object invoke() {
        ScreenLoadingFactory.INSTANCE.getClass();
        ApmConfigProvider apmConfigurationProvider = ServiceLocator.getSdkConfig();
        m_2.e("getApmConfigurationProvider()", apmConfigurationProvider);
        RequestTracker requestTracker = ServiceLocator.getRequestTracker();
        // Uses the same named shared executor as the other screen-loading suppliers.
        Executor sharedExecutor = ServiceLocator.getSharedExecutor("screen-loading-executor");
        m_2.e("screenLoadingSingleThreadExecutor", sharedExecutor);
        ApmLogger logger = ServiceLocator.createMainThreadHandler();
        return new PausedScreenLoadingCallbacks(apmConfigurationProvider, requestTracker, sharedExecutor, logger);
    }
}
