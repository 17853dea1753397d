package app.files2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Chooses the child directories of a directory node (its files are left out).
 */
public final class ChildDirectorySelector implements ListOperation {
    @Override
    public final List invoke(Object object) {
        DirectoryContents input = (FileTreeNode) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
        List directories = new ArrayList();
        for (Object child : input.getChildren()) {
            if (((File) child).isDirectory()) {
                directories.add(child);
            }
        }
        return directories;
    }
}
