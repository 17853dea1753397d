/*
 * Selector that returns the child with the smallest modification time, scanning a node's children
 * in list order.
 */
package app.files2;

import java.util.Iterator;
import java.util.List;

// Picks the oldest child, but only once the directory holds more than 100 children.
public final class OldestFileFinder implements DirectoryFileSelector {
    @Override
    public java.io.File invoke(Object object) {
        DirectoryContents input = (FileTreeNode) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");

        List files = input.getChildren();

        // Exactly 100 children is not enough; 101 is the first size that selects a file.
        if (files.size() > 100) {
        } else {
            files = null;
        }
        if (files != null) {
            Object next = null;
            Iterator i = files.iterator();

            // With one child, that child is returned without comparing times.
            if (i.hasNext()) {
                next = i.next();

                if (i.hasNext()) {
                    long nextLastModified = ((CheckedFile) next).lastModified();

                    // Strict greater-than keeps the earlier child on equal times; for example,
                    // times 8, 3, 3 select the second child.
                    do {
                        Object next2 = i.next();
                        long nextLastModified2 = ((CheckedFile) next2).lastModified();

                        if (nextLastModified > nextLastModified2) {
                            nextLastModified = nextLastModified2;
                            next = next2;
                        }
                    } while (i.hasNext());
                }
            }

            return (CheckedFile) next;
        }
        return null;
    }
}
