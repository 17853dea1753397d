/*
 * Runtime exception for request failures, built from a message with or without an underlying
 * cause, both forwarded to AppException.
 */
package app.error;

public final class RequestException extends AppException {

    public RequestException(final String message) {
        super(message);
    }

    public RequestException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
