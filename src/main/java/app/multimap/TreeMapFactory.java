/*
 * Key builder that holds a comparator and returns a fresh, empty TreeMap ordered by it on each
 * createMap call; with NaturalOrdering, a null key fails in compare.
 */
package app.multimap;

import java.util.Collection;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public final class TreeMapFactory extends MultimapBuilderBase.KeyBuilder<Object> {
    public final Comparator comparator;

    public TreeMapFactory(NaturalOrdering ordering) {
        this.comparator = ordering;
    }

    public final <K, V> Map<K, Collection<V>> createMap() {
        return new TreeMap<>(this.comparator);
    }
}
