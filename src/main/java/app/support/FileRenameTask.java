/*
 * Computation that, for a file of the checked type that is an attachment or sits under an
 * internal-attachments path, renames it without the two characters before its extension.
 */
package app.support;

import tasks.Computation;

import java.io.File;

public final class FileRenameTask implements Computation {
    public final String path;

    public FileRenameTask(String path) {
        this.path = path;
    }

    @Override
    public final Object compute() {
        File file = new File(this.path);
        String currentPath = this.path;
        boolean matches = FileTypeChecker.matchesType(2, file);
        if (matches && (FileTypeChecker.isAttachment(currentPath) || currentPath.contains("internal-attachments"))) {
            // Only the "_e" before the extension is removed; occurrences elsewhere in the path are
            // kept.
            int dot = FileTypeChecker.indexOfExtension(currentPath);
            // Needs dot to be at least 2, or substring throws.
            File renamed = new File(currentPath.substring(0, dot - 2) + currentPath.substring(dot));
            file.renameTo(renamed);
        }
        // The result of renameTo is not checked, so the return value reflects only the type match.
        return matches;
    }
}
