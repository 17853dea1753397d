/*
 * Orders File objects by last-modified time, oldest first; a file that does not exist reports zero
 * and sorts earliest.
 */
package app.support;

import java.io.File;
import java.util.Comparator;

public final class LastModifiedComparator implements Comparator {
    @Override
    public final int compare(final Object o, final Object o2) {
        final File file = (File) o;
        final File file2 = (File) o2;
        return Double.compare(file.lastModified(), file2.lastModified());
    }
}
