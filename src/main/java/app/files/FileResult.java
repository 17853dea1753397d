package app.files;

/**
 * What reading a file gave: whether it worked and, when it did, the data.
 */
public final class FileResult {
    public final boolean success;
    public final Object data;

    public FileResult(boolean success, Object data) {
        this.success = success;
        this.data = data;
    }
}
