/*
 * Selector that returns a node's directory only when it is non-null and exists on disk, and null
 * otherwise.
 */
package app.files2;

// stops if input directory doesn't exist
public final class ExistingDirectorySelector implements DirectoryFileSelector {
    @Override
    public java.io.File invoke(Object object) {
        DirectoryContents input = (FileTreeNode) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");

        java.io.File existingDirectory;
        // The null check comes first, so exists() is only called on a real directory reference.
        if ((existingDirectory = input.getDirectory()) == null || !existingDirectory.exists()) {
            return null;
        }
        return existingDirectory;
    }
}
