/*
 * Holds the collaborators that FragmentCaptureTask reads when it runs: the configuration provider
 * for the enabled and supported checks, the listener it registers or releases, the supplier of the
 * screen controller, and the logger.
 */
package app.fragments2;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import config.ApmConfigProvider;
import config.ConfigurationProvider;

import task.ConfigurableTask;

import app.runtime.DispatcherSupplier;
import app.runtime.ValueSupplier;
import app.executor.NamedExecutorService;
import app.apm.ApmLogger;

public final class FragmentCaptureConfig implements CaptureFeature {

    public final ValueSupplier callbackProvider;
    public final ConfigurationProvider configurationProvider;
    public final Executor executor;
    public final ConfigurableTask listener;
    public final ApmLogger logger;

    public FragmentCaptureConfig(ApmConfigProvider apmConfigurationProvider, ConfigurableTask configurableTask, DispatcherSupplier dispatcherSupplier, NamedExecutorService namedExecutorService, ApmLogger apmLogger) {
        // Only the configuration provider is checked for null here; the other dependencies are
        // stored exactly as passed.
        Intrinsics.checkNotNullParameter(apmConfigurationProvider, "apmConfigurationProvider");
        this.configurationProvider = apmConfigurationProvider;
        this.listener = configurableTask;
        // Kept as a ValueSupplier; FragmentCaptureTask casts whatever invoke() returns to
        // ScreenFeatureController and skips it when null.
        this.callbackProvider = dispatcherSupplier;
        this.executor = namedExecutorService;
        this.logger = apmLogger;
    }

}
