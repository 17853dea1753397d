/*
 * Filters file names down to ".txt" names that begin with the given prefix; the directory argument
 * is ignored.
 */
package app.files;

import java.io.File;
import java.io.FilenameFilter;

public final class TxtFileNameFilter implements FilenameFilter {
    public final int filterMode;
    public final String prefix;

    public TxtFileNameFilter(String prefix, int filterMode) {
        this.filterMode = filterMode;
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File file, String name) {
        int mode = this.filterMode;
        String prefix = this.prefix;
        // In mode 0 the prefix must follow "files:", so prefix "log" accepts "files:log1.txt" but
        // rejects "log1.txt"; any other mode accepts "log1.txt".
        switch (mode) {
            case 0:
                return name.startsWith("files:" + prefix) && name.endsWith(".txt");
            default:
                return name.startsWith(prefix) && name.endsWith(".txt");
        }
    }
}
