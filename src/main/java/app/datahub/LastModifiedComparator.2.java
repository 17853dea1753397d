package app.datahub;

import comparison.Comparisons;

import java.io.File;
import java.util.Comparator;

/**
 * Orders Files by last-modified time, oldest first.
 */
public final class LastModifiedComparator implements Comparator
{
    @Override
    public int compare(final Object o, final Object o2) {
        return Comparisons.compare(((File)o).lastModified(), ((File)o2).lastModified());
    }
}
