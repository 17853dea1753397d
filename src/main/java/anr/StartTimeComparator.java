/*
 * Sorts (directory, start time) pairs with the newest start time first by comparing the arguments
 * in reverse; null start times sort last.
 */
package anr;

import java.util.Comparator;

public final class StartTimeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(
                (Long) ((kotlin.Pair) obj2).getSecond(), (Long) ((kotlin.Pair) obj).getSecond());
    }
}
