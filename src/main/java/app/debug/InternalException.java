package app.debug;

/**
 * Checked exception, so callers must catch or declare it.
 */
public final class InternalException extends Exception {
    /**
     * Creates a new {@code InternalException} with the provided message.
     *
     * @param message description of the error
     */
    public InternalException(final String message) {
        super(message);
    }
}
