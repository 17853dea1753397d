package comparators;

import java.util.Comparator;

import reviewitems.ReviewerHeader;

/** Comparators chosen by {@code type}. */
public final class SortComparator implements Comparator {
    public final int type;

    public SortComparator(int type) {
        this.type = type;
    }

    @Override
    public int compare(Object left, Object right) {
        switch (type) {
            case 17:
                // Reviewer headers, one group per reviewer type, in the order of the type codes.
                return Integer.compare(((ReviewerHeader) left).type, ((ReviewerHeader) right).type);
            default:
                throw new IllegalStateException("no comparator of type " + type);
        }
    }
}
