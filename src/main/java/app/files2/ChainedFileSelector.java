/*
 * Wraps another FileMapper. invoke passes a CheckedFile through that mapper and then hands a
 * non-null result to FileExtensions.findExisting, returning whatever that gives.
 */
package app.files2;

import app.io.FileExtensions;

// Applies the directory selector and keeps its result only if it exists.
public final class ChainedFileSelector implements FileMapper {
    public final FileMapper directorySelector;

    public ChainedFileSelector(FileMapper directorySelector) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(directorySelector, "directorySelector");

        this.directorySelector = directorySelector;
    }

    @Override
    public final CheckedFile invoke(Object object) {
        // A non-CheckedFile input throws ClassCastException here, before the null check runs.
        CheckedFile input = (CheckedFile) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");

        CheckedFile directory;
        // A null from the wrapped selector returns null at once, without calling findExisting.
        if ((directory = (CheckedFile) this.directorySelector.invoke(input)) != null) {
            return (CheckedFile) FileExtensions.findExisting(directory);
        }
        return null;
    }
}
