package app.support;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a list into consecutive parts of at most size items (the last one may be shorter).
 */
public final class ListPartitioner {
    private ListPartitioner() {
    }

    /** Adds the parts of list to out, in order, and returns out. */
    public static <T> List<List<T>> partition(List<T> list, int size, List<List<T>> out) {
        for (int start = 0; start < list.size(); start += size) {
            out.add(new ArrayList<>(list.subList(start, Math.min(list.size(), start + size))));
        }
        return out;
    }
}
