package anr;

import java.util.Comparator;

/**
 * Sorts pairs by start time in descending order, newest first.
 */
public final class StartTimeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return e00.a_2.a(
                (Long) ((b00.Pair) obj2).second, (Long) ((b00.Pair) obj).second);
    }
}
