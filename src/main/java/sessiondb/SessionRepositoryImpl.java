package sessiondb;

import app.apm.ApmLogger;
import errors.ReflectionErrorHandler;

/**
 * The APM session store over apm_session_table; its tasks run through safeExecutor, which reports
 * failures instead of throwing them.
 */
public final class SessionRepositoryImpl extends SessionRepository {
    public final ReflectionErrorHandler safeExecutor;
    public final ApmLogger logger;

    public SessionRepositoryImpl(ReflectionErrorHandler safeExecutor, ApmLogger logger) {
        super(safeExecutor);
        this.safeExecutor = safeExecutor;
        this.logger = logger;
    }
}
