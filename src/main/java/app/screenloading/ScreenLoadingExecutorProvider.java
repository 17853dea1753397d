package app.screenloading;

import java.util.concurrent.Executor;

import o00.m_2;

import app.runtime.ServiceLocator;
import app.runtime.ValueSupplier;
import app.screenloading2.ScreenLoadingCallbacksFactory;
import app.apm.ApmLogger;

import apmconfig.ApmConfigProvider;

/**
 * Supplier that builds the screen-loading callbacks factory; each call creates a new main-handler
 * supplier.
 */
public final class ScreenLoadingExecutorProvider implements ValueSupplier {

    @Override
    public final Object invoke() {
        ScreenLoadingFactory.INSTANCE.getClass();
        // Shares the "screen-loading-executor" executor with the manager and callback suppliers.
        Executor sharedExecutor = ServiceLocator.getSharedExecutor("screen-loading-executor");
        m_2.e("screenLoadingSingleThreadExecutor", sharedExecutor);
        MainHandlerProvider mainHandlerProvider = new MainHandlerProvider();
        ApmConfigProvider apmConfigurationProvider = ServiceLocator.getSdkConfig();
        m_2.e("getApmConfigurationProvider()", apmConfigurationProvider);
        ApmLogger logger = ServiceLocator.createMainThreadHandler();
        return new ScreenLoadingCallbacksFactory(sharedExecutor, mainHandlerProvider, apmConfigurationProvider, logger);
    }
}
