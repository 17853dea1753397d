/*
 * Finds the file in a tree node whose name equals the stored spanId, using exact string equality.
 * invoke forwards to findByName in both modes, so the mode only changes how the search runs. When
 * the directory does not match in mode 0, the search continues through a new finder built with the
 * same spanId.
 */
package app.files2;

import java.util.Iterator;

// Mode 0 checks the directory itself first and falls back to mode 1, which searches the children.
public final class FileByNameFinder implements DirectoryFileSelector {
    /**
     * Read only by findByName; any value other than 0 behaves like 1.
     */
    public final int mode;
    public final String spanId;

    public FileByNameFinder(String spanId, int mode) {
        this.mode = mode;

        // Both branches do the same null check and assignment, and the mode value itself is not
        // validated.
        switch (mode) {
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spanId, "spanId");
                this.spanId = spanId;
                return;
            }

            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spanId, "spanId");
                this.spanId = spanId;
                return;
            }
        }
    }

    @Override // Operation
    public final Object invoke(Object input) {
        Object result;

        // Both branches make the same call; an input that is not a FileTreeNode fails at the cast.
        switch (this.mode) {
           case 0: {
              result = findByName((FileTreeNode) input);
              return result;
           }

           default: {
              result = findByName((FileTreeNode) input);
              return result;
           }
        }
    }

    public final CheckedFile findByName(FileTreeNode input) {
        Object result;

        switch (this.mode) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");

                CheckedFile dir = input.getDirectory();

                // For example, with spanId "abc" a directory named "abc" is returned at once,
                // while one named "xyz" is cleared and the search falls through to the children.
                if (dir != null) {
                    String name = dir.getName();
                    String spanDirectoryName = this.spanId;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(name, spanDirectoryName)) {
                    } else {
                        dir = null;
                    }
                    result = dir;
                }
                else {
                    result = null;
                }
                if (result != null) {
                    return dir;
                }
                // Delegates to a new mode-1 instance instead of recursing, because this instance's
                // mode stays 0.
                result = new FileByNameFinder(this.spanId, 1).findByName(input);
                return (CheckedFile) result;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");

                // Linear scan in getChildren order: the first matching child wins, later
                // duplicates are ignored, and an empty list yields null.
                Iterator i = input.getChildren().iterator();

                do {
                    if (!i.hasNext()) {
                        result = null;
                        break;
                    }
                    Object obj = i.next();
                    // Each child must be a CheckedFile, or the cast throws.
                    String name = ((CheckedFile) obj).getName();
                    String spanDirectoryName = this.spanId;
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(name, spanDirectoryName)) {
                        continue;
                    }
                    result = obj;
                    break;
                } while (true);
                return (CheckedFile) result;
            }
        }
    }
}
