/*
 * Orders files newest first by comparing their last-modified times with the arguments swapped.
 */
package app.reporting;

import java.io.File;
import java.util.Comparator;

public final class LastModifiedComparator implements Comparator {
    public final int compare(Object ob1, Object ob2) {
        return Long.compare(((File) ob2).lastModified(), ((File) ob1).lastModified());
    }
}
