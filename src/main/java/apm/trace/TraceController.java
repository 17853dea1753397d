package apm.trace;

/**
 * Keeps the UI traces of the current session: which session they belong to and where their
 * errors are reported (TraceTracker is the one implementation).
 */
public interface TraceController {
    void setSessionId(String sessionId);

    void reportError(Throwable error);
}
