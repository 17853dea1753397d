package apm;

/**
 * Where the UI traces' start and end lines are logged.
 */
public interface TraceLogger {
    void log(String message);
}
