package recording;

/**
 * A recording that could not be started.
 */
public final class RecorderException extends Exception {
    public RecorderException(String message, Throwable cause) {
        super(message, cause);
    }
}
