package sorting;

import java.util.Comparator;
import java.util.List;

/**
 * Orders lists of timeline items by their first item; kind 16 sorts the manual-review groups,
 * each of which starts with its chapter's RankedItem, so the groups follow the chapter order.
 */
public final class ItemComparator implements Comparator<List> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(List first, List second) {
        return ((Comparable) first.get(0)).compareTo(second.get(0));
    }
}
