/*
 * Selector that returns a node's own directory, which may be null, with no check that it exists.
 */
package app.files2;

public final class DirectoryGetter implements DirectoryFileSelector {
    @Override
    public java.io.File invoke(Object object) {
        DirectoryContents input = (FileTreeNode) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");

        return input.getDirectory();
    }
}
