/*
 * Builds one SessionTraceJob per session id, and every job from one factory shares its single
 * tracker and executor.
 */
package app.apm.webview;

import app.executor.NamedExecutorService;
import app.function.Transformer;

import java.util.concurrent.Executor;

public final class SessionTraceJobFactory implements Transformer {

    public final WebViewTraceRepository repository;
    public final Executor executor;

    public SessionTraceJobFactory(WebViewTraceTracker repository, NamedExecutorService executor) {

        this.repository = repository;
        this.executor = executor;
    }

    @Override
    public Object transform(Object input) {
        // Input must be a Number, such as a Long; any other type fails the cast, and null fails at
        // longValue.
        Number sessionId = (Number)input;
        return new SessionTraceJob(sessionId.longValue(), this.repository, this.executor);
    }
}
