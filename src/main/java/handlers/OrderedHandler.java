package handlers;

import android.os.Handler;

import app.apm.ApmLogger;

import java.util.concurrent.Executor;

/**
 * The process's ordered handler for UI traces: the main-thread handler, the shared
 * "ui-traces-ordered-executor" and the APM logger.
 */
public final class OrderedHandler implements OrderedHandlerProvider {
    public final Handler mainHandler;
    public final Executor executor;
    public final ApmLogger logger;

    public OrderedHandler(Handler mainHandler, Executor executor, ApmLogger logger) {
        this.mainHandler = mainHandler;
        this.executor = executor;
        this.logger = logger;
    }
}
