/*
 * Builds per-session objects from a numeric id in one of two modes, fixed by which constructor
 * ran. Mode 0 creates a SessionModel with that id. It bundles that model into SessionComponents
 * with three pieces: a web-view trace listener from the nested factory, a battery listener that
 * the source transformer builds around the model, and a hangs handler from the provider supplier.
 * Mode 1 asks the nested factory for a trace listener only when the config from source is present
 * and enabled, then adds that listener to the registry from provider before returning it. Because
 * the mode-0 constructor takes a LazyFactory, mode 0 can chain into a mode-1 instance for its
 * trace listener.
 */
package metrics;

import app.battery.BatteryLevelListener;
import function.Supplier;
import app.function.Transformer;
import hangs.SpanSinkLogger;
import hangs.UiHangsHandler;
import listeners.ListenerRegistry;
import model.SessionModel;
import providers.ListenerRegistryProvider;
import providers.TraceConfigProvider;
import app.runtime.SessionFactory;
import app.runtime.ValueSupplier;
import webview.trace.WebViewTraceConfig;
import app.apm.webview.WebViewTraceListener;

public final class LazyFactory implements Transformer {
    /**
     * Set to 0 by the first constructor and 1 by the second; transform treats any value other than
     * 0 as the default branch.
     */
    public final int switchCase;
    public final Transformer factory;
    public final Object source;
    public final Object provider;

    /**
     * The lazyFactory argument may be null, in which case the resulting SessionComponents has a
     * null timer.
     */
    public LazyFactory(LazyFactory lazyFactory, ModelCallbackFactory modelCallbackFactory, SpanSinkLogger spanSinkLogger) {
        this.switchCase = 0;
        this.factory = lazyFactory;
        this.source = modelCallbackFactory;
        this.provider = spanSinkLogger;
    }

    public LazyFactory(SessionFactory sessionFactory, TraceConfigProvider configProvider, ListenerRegistryProvider registryProvider) {
        this.switchCase = 1;
        this.factory = sessionFactory;
        this.source = configProvider;
        this.provider = registryProvider;
    }

    @Override
    public final Object transform(Object o) {
        switch (switchCase) {
            case 0: {
                // The input must be a Number; an Integer 5 becomes 5L here and is passed on as a
                // Long.
                long longValue = ((Number) o).longValue();
                SessionModel sessionModel = new SessionModel();
                sessionModel.id = longValue;
                // The model is created before this call so the battery listener built by source
                // wraps the same instance that SessionComponents stores.
                SessionComponents sessionComponents = new SessionComponents(sessionModel,
                        factory != null ? (WebViewTraceListener) factory.transform(Long.valueOf(longValue)) : null,
                        (BatteryLevelListener) ((Transformer) source).transform(sessionModel),
                        (UiHangsHandler) ((Supplier) provider).get());
                return sessionComponents;
            }
            default: {
                long longValue = ((Number) o).longValue();
                WebViewTraceConfig webViewTraceConfig = (WebViewTraceConfig) ((ValueSupplier) source).invoke();
                // A config whose feature is disabled is treated exactly like a missing one.
                if (webViewTraceConfig != null && !webViewTraceConfig.isFeatureEnabled()) {
                    webViewTraceConfig = null;
                }
                // For example, with an enabled config and a non-null factory, id 42 is passed to
                // the factory, and a non-null result is registered and returned.
                if (webViewTraceConfig != null && factory != null) {
                    WebViewTraceListener webViewTraceListener = (WebViewTraceListener) factory.transform(longValue);
                    if (webViewTraceListener != null) {
                        // The listener is added to the registry before being returned, so the
                        // caller gets it registered.
                        ListenerRegistry listenerRegistry = (ListenerRegistry) ((ValueSupplier) provider).invoke();
                        // A missing registry still returns the listener, just unregistered.
                        if (listenerRegistry != null) {
                            listenerRegistry.addListener(webViewTraceListener);
                        }
                        return webViewTraceListener;
                    }
                }
                // Reached when the config is missing or disabled, the factory is null, or the
                // factory returned null.
                return null;
            }
        }
    }
}
