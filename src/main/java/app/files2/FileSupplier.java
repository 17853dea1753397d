package app.files2;

/**
 * Produces a CheckedFile subtype on demand and takes no input.
 */
public interface FileSupplier<Out extends CheckedFile> {
    public Out invoke();
}
