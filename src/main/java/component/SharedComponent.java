package component;

import java.util.concurrent.Executor;

import app.apm.ApmLogger;

/**
 * What the APM trace handlers share: the ordered executor and the logger.
 */
public final class SharedComponent {
    public final Executor executor;
    public final ApmLogger logger;

    public SharedComponent(Executor executor, ApmLogger logger) {
        this.executor = executor;
        this.logger = logger;
    }
}
