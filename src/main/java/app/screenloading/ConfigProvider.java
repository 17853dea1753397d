/*
 * ValueSupplier that, on each invoke, fetches the SDK configuration provider and the logger from
 * ServiceLocator and wraps them in a new PublishOrganizationCompanyBinding, so every call yields a
 * fresh object.
 */
package app.screenloading;

import app.wrapper.PublishOrganizationCompanyBinding;

import kotlin.jvm.internal.Intrinsics;

import app.runtime.ServiceLocator;
import app.runtime.ValueSupplier;
import app.apm.ApmLogger;

import config.ApmConfigProvider;

public final class ConfigProvider implements ValueSupplier {

    @Override
    public final Object invoke() {
        ScreenLoadingFactory.INSTANCE.getClass();
        ApmConfigProvider apmConfigurationProvider = ServiceLocator.getSdkConfig();
        // Throws if getSdkConfig returns null, and the message names that lookup.
        Intrinsics.checkNotNullExpressionValue(apmConfigurationProvider, "getApmConfigurationProvider()");
        ApmLogger logger = ServiceLocator.getLogger();
        return new PublishOrganizationCompanyBinding(apmConfigurationProvider, logger);
    }
}
