/*
 * Holder whose final fields pair a session id with a trace repository and executor;
 * SessionTraceJobFactory creates one per session id.
 */
package app.apm.webview;

import java.util.concurrent.Executor;

public final class SessionTraceJob {

    public final long sessionId;
    public final WebViewTraceRepository repository;
    public final Executor executor;

    public SessionTraceJob(long sessionId, WebViewTraceRepository repository, Executor executor) {
        this.sessionId = sessionId;
        this.repository = repository;
        this.executor = executor;
    }

}
