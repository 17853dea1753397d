/*
 * Keeps a weakly held, synchronized set of web view trace listeners and changes it only through
 * tasks run on the supplied executor. Adds and removes are done by ListenerTask, which also
 * updates ObjectTracker's tracked set. ListenerTask drops an add when the feature flag is off.
 * Clearing is handed to a FileUrlFunction task.
 */
package listeners;

import common.FileUrlFunction;

import app.executor.NamedExecutorService;

import config.ApmConfigProvider;
import config.ConfigurationProvider;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import app.runtime.ValueSupplier;

import transformers.ResponseTransformer;

import webview.trace.WebViewTraceConfig;

import app.apm.webview.WebViewTraceListener;

public final class ListenerManager implements ListenerRegistry {
    public ConfigurationProvider store;
    public final WebViewTraceConfig flags;
    public final ValueSupplier reporter;
    public final Executor executor;
    public final Set<WebViewTraceListener> listeners;

    public ListenerManager(
            WebViewTraceConfig webViewTraceConfig,
            ApmConfigProvider apmConfigProvider,
            ResponseTransformer responseTransformer,
            ResponseTransformer responseTransformer2,
            NamedExecutorService executorService) {
        this.flags = webViewTraceConfig;
        this.reporter = responseTransformer::invoke;
        this.executor = executorService;
        // The WeakHashMap backing lets listeners that are otherwise unreachable drop out of the
        // set. The synchronized wrapper allows access from the executor thread and other threads.
        Set<WebViewTraceListener> newMutableSet = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
        this.listeners = newMutableSet;
    }

    @Override
    public final void removeListener(
            WebViewTraceListener webViewTraceListener) {
        // Argument order selects the task mode. Listener first builds a removal, and manager first
        // (in addListener) builds an add.
        this.executor.execute(
                new ListenerTask(
                        webViewTraceListener, this));
    }

    @Override
    public final void clearListeners() {
        this.executor.execute(
                new FileUrlFunction(
                        14, this));
    }

    @Override
    public final void addListener(
            WebViewTraceListener webViewTraceListener) {
        this.executor.execute(
                new ListenerTask(
                        this, webViewTraceListener));
    }
}
