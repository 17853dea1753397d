/*
 * Builds a two-slot Module array on every call, with no caching, unlike the lazy suppliers. One
 * slot wraps the web view trace config and the other wraps FlowFactory's APM config, each in a
 * ComponentModule. A slot is null when its source is missing.
 */
package app.runtime;

import app.apm2.Module;
import app.flow.provider.FlowFactory;
import app.modules.FlowApmConfig;
import app.modules.ComponentModule;
import webview.trace.WebViewTraceConfig;

public final class DefaultModuleSupplier implements ValueSupplier {
    @Override
    public final Object invoke() {
        WebViewTraceConfig webViewTraceConfig = ServiceLocator.getWebViewTraceConfig();
        ComponentModule coreTrackerModule = webViewTraceConfig != null ? new ComponentModule(webViewTraceConfig) : null;
        FlowFactory.INSTANCE.getClass();
        FlowApmConfig apmConfig = FlowFactory.createApmConfigProvider();
        return new Module[] { coreTrackerModule, apmConfig != null ? new ComponentModule(apmConfig) : null };
    }
}
