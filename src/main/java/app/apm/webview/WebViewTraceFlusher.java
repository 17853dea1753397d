/*
 * Moves WebView trace flushing onto a background executor. flush, which WebViewTraceListener calls
 * when a UI trace ends, wraps this flusher in a FlushTask, submits it to the work executor and
 * returns at once.
 */
package app.apm.webview;

import app.executor.NamedExecutorService;
import app.function.Transformer;

import cache.StateCache;

import tasks.FlushTask;

import mv.concurrent.MainThreadExecutor;

import tracing.TraceConfig;
import tracing.TraceEvents;

import java.util.concurrent.Executor;

public final class WebViewTraceFlusher implements WebViewTraceListener {

    public final long sessionId;
    public Executor uiExecutor;
    public final Executor workExecutor;
    public final WebViewTraceRepository repository;
    public Transformer sessionMapper;

    public WebViewTraceFlusher(
            long sessionId,
            WebViewTraceTracker repository,
            TraceConfig webViewTraceSettings,
            StateCache stateCache,
            SessionTraceJobFactory sessionMapper,
            NamedExecutorService workExecutor,
            MainThreadExecutor uiExecutor,
            TraceEvents events) {

        this.sessionId = sessionId;
        this.repository = repository;
        this.workExecutor = workExecutor;
    }

    @Override
    public void flush() {
        // The task is given this flusher itself, so its work runs on the work executor's thread,
        // not the caller's.
        FlushTask command = new FlushTask(13, this);
        workExecutor.execute(command);
    }

}
