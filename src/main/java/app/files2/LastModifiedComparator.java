/*
 * Orders files by ascending modification time, so sorting with it puts the oldest first.
 */
package app.files2;

import java.util.Comparator;

public final class LastModifiedComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return Long.compare(((java.io.File)o1).lastModified(), ((java.io.File)o2).lastModified());
    }
}
