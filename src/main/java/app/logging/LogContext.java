package app.logging;

/**
 * The SDK core's logging context; the state steps only make sure it is loaded before they publish.
 * A marker: nothing calls a member of it.
 */
public final class LogContext {
    public static final LogContext INSTANCE = new LogContext();

    private LogContext() {
    }
}
