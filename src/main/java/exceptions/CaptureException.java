package exceptions;

/**
 * A screenshot that may not or could not be taken; code tells the reason (0: the screen is
 * secure).
 */
public final class CaptureException extends RuntimeException {
    public final int code;

    public CaptureException(String message, int code) {
        super(message);
        this.code = code;
    }
}
