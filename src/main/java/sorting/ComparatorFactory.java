package sorting;

import comparators.RankComparator;

import java.util.Comparator;

/**
 * Orders the home program lists the way the programs tab orders its own (comparators.RankComparator):
 * 6: subscriptions, the most recently active first (as 11); 12: subscription items, the most
 * recently active first (as 8); 13: groups keyed by CourseKey, the user's own companies first (as 9).
 * 7 (the rows of the by-category sort, before the categories order them) keeps the rows' order.
 */
public final class ComparatorFactory implements Comparator<Object> {
    public final int kind;

    public ComparatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 6:
                return new RankComparator(11).compare(first, second);
            case 12:
                return new RankComparator(8).compare(first, second);
            case 13:
                return new RankComparator(9).compare(first, second);
            case 7:
                return 0;
            default:
                throw new IllegalStateException("ComparatorFactory kind " + kind);
        }
    }
}
