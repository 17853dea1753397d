/*
 * Bundles the web view trace settings, the APM config, two response transformers and an executor
 * into one immutable object; the constructor only assigns the five values, so each field is set
 * once and cannot be replaced afterwards.
 */
package webview.handler;

import app.executor.NamedExecutorService;
import config.ApmConfigProvider;
import transformers.ResponseTransformer;
import webview.trace.WebViewTraceConfig;

/**
 * The web view trace handler over its config, the APM config and its own executor.
 */
public final class WebViewTraceHandlerImpl implements WebViewTraceHandler {
    public final WebViewTraceConfig traceConfig;
    public final ApmConfigProvider config;
    /**
     * The two transformers share a type and differ only by constructor position, so callers must
     * pass them in the intended order.
     */
    public final ResponseTransformer firstTransformer;
    public final ResponseTransformer secondTransformer;
    public final NamedExecutorService executor;

    public WebViewTraceHandlerImpl(WebViewTraceConfig traceConfig, ApmConfigProvider config, ResponseTransformer firstTransformer, ResponseTransformer secondTransformer, NamedExecutorService executor) {
        this.traceConfig = traceConfig;
        this.config = config;
        this.firstTransformer = firstTransformer;
        this.secondTransformer = secondTransformer;
        this.executor = executor;
    }
}
