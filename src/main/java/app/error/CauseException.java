/*
 * Exception that always takes both a message and a cause, passing them straight to AppException.
 */
package app.error;

public final class CauseException extends AppException {

    public CauseException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
