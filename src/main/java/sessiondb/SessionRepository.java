package sessiondb;

import errors.ReflectionErrorHandler;

/**
 * The APM session store; its tasks report failures through errorHandler.
 */
public abstract class SessionRepository {
    public final ReflectionErrorHandler errorHandler;

    protected SessionRepository(ReflectionErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }
}
