/*
 * Creates a new, empty mutable collection on every get call, so callers never share state.
 */
package app.feed;

import app.dispatch.ItemExtractor;

import java.util.Comparator;
import java.util.function.Supplier;

import java.util.ArrayList;
import java.util.TreeMap;

// Supplies a sorted map (case 0) or an empty list.
public final class CollectionSupplier implements Supplier {
    public final int caseIndex;

    public CollectionSupplier(int i) {
        this.caseIndex = i;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Any index other than 0 gets a plain ArrayList.
        if (this.caseIndex != 0) {
            return new ArrayList();
        }
        // Keys are ordered by the value ItemExtractor(24) extracts. Two keys with equal extracted
        // values count as the same key, so the second put replaces the first.
        TreeMap treeMap = new TreeMap(Comparator.comparing(new ItemExtractor(24)));
        return treeMap;
    }
}
