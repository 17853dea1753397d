/*
 * List operation that filters a node's children by whether their names appear in a fixed list,
 * keeping the children's order.
 */
package app.files2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Keeps the children whose names are in the given list.
public final class FilterByNames implements ListOperation {
    /**
     * Checked with List.contains, so each lookup is linear and duplicate names change nothing; a
     * null list throws once a child is checked.
     */
    public final List names;

    public FilterByNames(List names) {
        this.names = names;
    }

    @Override
    public final Object invoke(Object object) {
        DirectoryContents input = (FileTreeNode) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");

        List children = input.getChildren();
        ArrayList filtered = new ArrayList();

        Iterator i = children.iterator();

        while (i.hasNext()) {
            Object child = i.next();

            java.io.File file = (CheckedFile) child;

            // Example: names [a, c] and children a, b, c give a, c; an empty names list gives an
            // empty result.
            if (this.names.contains(file.getName())) {
                filtered.add(child);
            }
        }

        return filtered;
    }
}
