package storage;

/** The result of reading a stored file: success with the bytes read, or failure with its error. */
public final class ReadResult {
    public final boolean success;
    public final Object value;

    public ReadResult(boolean success, Object value) {
        this.success = success;
        this.value = value;
    }
}
