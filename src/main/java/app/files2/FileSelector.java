package app.files2;

/**
 * Operation that takes a CheckedFile subtype and produces a java.io.File, which may be null.
 */
public interface FileSelector<T extends CheckedFile> extends Operation<T, java.io.File> {
}
