package exceptions;

/** The device is too low on memory for the requested work. */
public final class LowMemoryException extends Exception {
    public LowMemoryException(String message) {
        super(message);
    }
}
