/*
 * List multimap whose per-key lists come from a supplied factory and whose key-set and map views
 * match the kind of backing map. Serialization writes the factory and then the map by hand after
 * the default fields, reads them back in the same order, and then rebuilds totalSize from the map.
 */
package app.multimap;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.SortedMap;

import app.base.Checks;
import app.base.Supplier;

public final class SupplierListMultimap<K, V> extends app.multimap.AbstractListMultimap<K, V> {

    public transient Supplier<? extends List<V>> valuesFactory;

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        this.valuesFactory = (Supplier<? extends List<V>>) stream.readObject();
        Map map = (Map) stream.readObject();
        this.map = map;
        // totalSize is rebuilt by summing list sizes, so lists of sizes 2 and 3 give 5; each
        // list's non-emptiness is passed to Checks.checkArgument.
        this.totalSize = 0;
        for (Collection collection : (Collection<Collection>) map.values()) {
            Checks.checkArgument(!collection.isEmpty());
            this.totalSize += collection.size();
        }
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        stream.writeObject(this.valuesFactory);
        stream.writeObject(this.map);
    }

    @Override
    public final MapBackedMultimap.KeySet createKeySet() {
        Map<K, Collection<V>> map = this.map;
        // NavigableMap is tested before SortedMap because every NavigableMap is also a SortedMap;
        // with the tests swapped, a TreeMap would get only the sorted view. createAsMap uses the
        // same order.
        if (map instanceof NavigableMap) {
            return new MapBackedMultimap.NavigableKeySet(
                    (NavigableMap) this.map);
        }
        if (map instanceof SortedMap) {
            return new MapBackedMultimap.SortedKeySet(
                    (SortedMap) this.map);
        }
        return new MapBackedMultimap.KeySet(this.map);
    }

    @Override
    public final MapBackedMultimap.AsMap createAsMap() {
        Map<K, Collection<V>> map = this.map;
        if (map instanceof NavigableMap) {
            return new MapBackedMultimap.NavigableAsMap((NavigableMap) this.map);
        }
        if (map instanceof SortedMap) {
            return new MapBackedMultimap.SortedAsMap((SortedMap) this.map);
        }
        return new MapBackedMultimap.AsMap(this.map);
    }

    @Override
    public final List<V> createList() {
        return this.valuesFactory.get();
    }

    @Override
    public final List createCollection() {
        return (List) createList();
    }

}
