package app.monitoring;

/**
 * The reason field holds a category separate from the message.
 */
public abstract class NorlaVoException extends Exception {
    public final String reason;

    public NorlaVoException(String reason, String message, Throwable cause) {
        super(message, cause);
        this.reason = reason;
    }
}
