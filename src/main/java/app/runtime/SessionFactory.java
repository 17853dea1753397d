/*
 * Transformer that turns a Long into a WebViewTraceFlusher. It wires a fresh tracker over
 * ServiceLocator's web view trace config and network pipeline to a shared session provider. Below
 * API level 26, or when any dependency is missing, it returns null. The session provider is cached
 * weakly in ServiceLocator.cacheManagerRef under the ServiceLocator class lock, the same lock its
 * getters use.
 */
package app.runtime;

import android.content.Context;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import app.apm.webview.SessionTraceJobFactory;
import app.apm.webview.WebViewTraceFlusher;
import app.apm.webview.WebViewTraceTracker;
import app.apm.webview.WebViewTraceWriter;
import app.function.Transformer;
import app.course.edit.CourseGrouper;
import mv.concurrent.BackgroundExecutor;
import transformers.ResponseTransformer;
import webview.events.WebViewTraceEventProcessor;
import app.webview.VitalsJsonSerializer;
import app.webview.WebViewTraceToCacheMapper;
import webview.session.WebViewTraceSessionProvider;
import webview.session.WebViewTraceSpanCollector;
import webview.trace.WebViewTraceConfig;

public final class SessionFactory implements Transformer {
    @Override
    public final Object transform(Object obj) {
        WebViewTraceTracker tracker;
        // The input must be a Long or null; any other type fails this cast with
        // ClassCastException.
        Long value = (Long) obj;
        int sdkInt = Build.VERSION.SDK_INT;
        WebViewTraceFlusher webViewTraceFlusher = null;
        if (sdkInt >= 26) {
            WebViewTraceConfig webViewTraceConfig = ServiceLocator.getWebViewTraceConfig();
            WebViewTraceWriter networkPipeline = ServiceLocator.getNetworkPipeline();
            if (webViewTraceConfig == null || networkPipeline == null) {
                tracker = null;
            } else {
                // A new tracker, with its own empty HashMap, is built on each call; only the
                // session provider below is shared.
                tracker = new WebViewTraceTracker(webViewTraceConfig, networkPipeline, new ResponseTransformer(19), new WebViewTraceToCacheMapper(new VitalsJsonSerializer()), new HashMap());
            }
            // Double-checked: the unlocked read skips locking while the provider is still
            // reachable, and the locked re-read prevents building two.
            if (ServiceLocator.dereference(ServiceLocator.cacheManagerRef) == null) {
                synchronized (ServiceLocator.class) {
                    if (ServiceLocator.dereference(ServiceLocator.cacheManagerRef) == null) {
                        Context appContext = ServiceLocator.getAppContext();
                        CourseGrouper courseGrouper = appContext != null ? new CourseGrouper(appContext) : null;
                        WebViewTraceConfig webViewTraceConfig2 = ServiceLocator.getWebViewTraceConfig();
                        // Stores null instead of a reference when the context or web view trace config is
                        // unavailable, so the next call retries.
                        ServiceLocator.cacheManagerRef = (courseGrouper == null || webViewTraceConfig2 == null) ? null : new WeakReference(new WebViewTraceSessionProvider(courseGrouper, webViewTraceConfig2));
                    }
                }
            }
            WebViewTraceSessionProvider webViewTraceSessionProvider = (WebViewTraceSessionProvider) ServiceLocator.dereference(ServiceLocator.cacheManagerRef);
            if (tracker != null && webViewTraceSessionProvider != null) {
                // The flusher receives the input value and two separate web view executor
                // wrappers, one inside the job factory and one of its own, plus the main-thread
                // executor.
                webViewTraceFlusher = new WebViewTraceFlusher(value, tracker, webViewTraceSessionProvider, new WebViewTraceEventProcessor(), new SessionTraceJobFactory(tracker, ServiceLocator.createWebViewExecutor()), ServiceLocator.createWebViewExecutor(), BackgroundExecutor.getInstance().mainThreadExecutor, new WebViewTraceSpanCollector());
            }
        }
        return webViewTraceFlusher;
    }
}
