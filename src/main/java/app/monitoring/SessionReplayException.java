/*
 * Abstract checked exception that carries a reason string besides the message and cause.
 */
package app.monitoring;

public abstract class SessionReplayException extends Exception {
    public final String reason;

    public SessionReplayException(String reason, String message, Throwable cause) {
        super(message, cause);
        this.reason = reason;
    }
}
