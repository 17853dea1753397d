/*
 * List operation that returns a node's children with its own directory appended last, in a new
 * mutable list.
 */
package app.files2;

import java.util.ArrayList;

public final class ChildrenWithSelf implements ListOperation {
    @Override
    public final ArrayList invoke(Object object) {
        DirectoryContents input = (FileTreeNode) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");

        // Copying first means the add below never changes the list that getChildren returned.
        ArrayList mutableChildren = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(input.getChildren());
        java.io.File directory = input.getDirectory();

        // A null directory is skipped, so the result is then just the children.
        if (directory != null) {
            mutableChildren.add(directory);
        }
        return mutableChildren;
    }
}
