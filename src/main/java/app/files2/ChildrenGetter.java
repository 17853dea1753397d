/*
 * List operation that returns a tree node's children list exactly as getChildren yields it.
 */
package app.files2;

import java.util.List;

public final class ChildrenGetter implements ListOperation {
    @Override
    public final List invoke(Object object) {
        DirectoryContents input = (FileTreeNode) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");

        return input.getChildren();
    }
}
