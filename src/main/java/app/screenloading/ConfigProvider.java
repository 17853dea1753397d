package app.screenloading;

import binding.PublishOrganizationCompanyBinding;

import o00.m_2;

import app.runtime.ServiceLocator;
import app.runtime.ValueSupplier;
import app.apm.ApmLogger;

import apmconfig.ApmConfigProvider;

/**
 * Supplier that builds a binding from the shared configuration provider and logger.
 */
public final class ConfigProvider implements ValueSupplier {

    @Override
    public final Object invoke() {
        ScreenLoadingFactory.INSTANCE.getClass();
        ApmConfigProvider apmConfigurationProvider = ServiceLocator.getSdkConfig();
        m_2.e("getApmConfigurationProvider()", apmConfigurationProvider);
        ApmLogger logger = ServiceLocator.createMainThreadHandler();
        return new PublishOrganizationCompanyBinding(apmConfigurationProvider, logger);
    }
}
