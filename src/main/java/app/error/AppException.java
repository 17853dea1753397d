package app.error;

/**
 * Base class for the app's runtime exceptions.
 */
public class AppException extends RuntimeException {

    /**
     * Carries only a message; the cause stays null unless initCause is called later.
     */
    public AppException(final String message) {
        super(message);
    }

    /**
     * Keeps the cause so stack traces show the underlying failure.
     */
    public AppException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
