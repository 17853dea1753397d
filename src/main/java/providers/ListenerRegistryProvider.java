package providers;

import app.runtime.ServiceLocator;
import app.runtime.ValueSupplier;
import config.ApmConfigProvider;
import listeners.ListenerManager;
import transformers.ResponseTransformer;
import webview.trace.WebViewTraceConfig;

/**
 * Gives the web view trace listener registry, built once from the same parts as the web view
 * trace handler (ServiceLocator.getWebViewTraceHandler); null while its dependencies are missing.
 */
public final class ListenerRegistryProvider implements ValueSupplier {
    private static ListenerManager registry;

    @Override
    public Object invoke() {
        synchronized (ListenerRegistryProvider.class) {
            if (registry == null) {
                WebViewTraceConfig traceConfig = ServiceLocator.getWebViewTraceConfig();
                ApmConfigProvider config = ServiceLocator.getSdkConfig();
                if (traceConfig != null && config != null) {
                    registry = new ListenerManager(traceConfig, config, new ResponseTransformer(17), new ResponseTransformer(18), ServiceLocator.createWebViewExecutor());
                }
            }
            return registry;
        }
    }
}
