/*
 * Sorts files by last-modified time, newest first, by comparing the second argument against the
 * first.
 */
package app.datahub;

import kotlin.comparisons.ComparisonsKt;

import java.io.File;
import java.util.Comparator;

public final class LastModifiedComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Example: times 100 and 300 give compareValues(300, 100) > 0, so the file from 300 sorts
        // first.
        return ComparisonsKt.compareValues(((File) obj2).lastModified(), ((File) obj).lastModified());
    }
}
