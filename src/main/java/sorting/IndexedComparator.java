package sorting;

import java.util.Comparator;

/** Comparators the screens share; kind 19 orders whole numbers ascending. */
public final class IndexedComparator implements Comparator<Integer> {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Integer first, Integer second) {
        return Integer.compare(first, second);
    }
}
