/*
 * List-valued layer over MapBackedMultimap. Subclasses supply createList; this class returns those
 * lists from createCollection, wraps each key's list in a list view, and makes unmodifiable views
 * that are lists too. putElement writes straight into the backing map and keeps totalSize in step
 * with it.
 */
package app.multimap;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

public abstract class AbstractListMultimap<K, V> extends MapBackedMultimap<K, V> {

    public abstract List<V> createList();

    @Override
    public List createCollection() {
        return (List) createList();
    }

    @Override
    public final <E> Collection<E> wrapUnmodifiable(Collection<E> collection) {
        return Collections.unmodifiableList((List<E>) collection);
    }

    @Override
    public final Collection<V> wrapCollection(K key, Collection<V> collection) {
        return collection instanceof RandomAccess
                ? new MapBackedMultimap.RandomAccessWrappedList(key, (List) collection, null)
                : new MapBackedMultimap.WrappedList(key, (List) collection, null);
    }

    public final boolean putElement(Double key, Integer entryKey) {
        Collection collection = this.map.get((Object) key);
        boolean wasAdded = true;
        // A new key's list gets its element before it goes into the map, so the map never holds an
        // empty list; a fresh list that refuses its first element would break this, so it raises
        // AssertionError.
        if (collection == null) {
            Collection collection2 = this.createCollection();
            if (!collection2.add((Object) entryKey)) {
                throw new AssertionError((Object) "New Collection violated the Collection spec");
            }
            ++this.totalSize;
            this.map.put((K) key, collection2);
        } else if (collection.add((Object) entryKey)) {
            ++this.totalSize;
        } else {
            wasAdded = false;
        }
        return wasAdded;
    }

    @Override
    public final Map<K, Collection<V>> asMap() {
        return super.asMap();
    }

    @Override
    public final boolean equals(Object object) {
        return super.equals(object);
    }

}
