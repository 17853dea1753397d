/*
 * Multimap skeleton that creates its views lazily and caches them. asMap and entries build their
 * view on the first call through the abstract factory methods and reuse it afterwards, and the
 * transient fields keep those caches out of serialized form. Equality, hash, toString,
 * containsEntry and removeEntry all work through asMap(). The inner ValuesView and EntriesView
 * read size and clear through MapBackedMultimap, so they only work when the enclosing multimap is
 * one.
 */
package app.multimap;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractMultimap<K, V> implements Multimap<K, V> {
    public transient Collection<Map.Entry<K, V>> entries;
    public transient Map<K, Collection<V>> asMap;
    public transient Set<K> keySet;
    public transient Collection<V> values;

    public abstract EntriesView createEntries();

    public abstract EntrySetFactory createEntryIterator();

    public abstract MapBackedMultimap.AsMap createAsMap();

    @Override
    public Map<K, Collection<V>> asMap() {
        Map<K, Collection<V>> result = this.asMap;
        if (result == null) {
            result = this.createAsMap();
            this.asMap = result;
        }
        return result;
    }

    public final boolean containsEntry(Object key, Object value) {
        // asMap().get yields null for a key that isn't present, which gives false here rather than
        // an exception; removeEntry follows the same rule.
        Collection collection = (Collection) this.asMap().get(key);
        return collection != null && collection.contains(value);
    }

    @Override
    public boolean equals(Object object) {
        boolean result;
        if (object == this) {
            result = true;
        } else if (object instanceof Multimap) {
            Multimap multimap = (Multimap) object;
            // Any Multimap with equal asMap views counts as equal, whatever its class; hashCode
            // also uses asMap, which keeps the two consistent.
            result = this.asMap().equals(multimap.asMap());
        } else {
            result = false;
        }
        return result;
    }

    public Collection<Map.Entry<K, V>> entries() {
        Collection<Map.Entry<K, V>> result = this.entries;
        if (result == null) {
            result = this.createEntries();
            this.entries = result;
        }
        return result;
    }

    public final boolean removeEntry(Object object, Object object2) {
        Collection collection = (Collection) this.asMap().get(object);
        return collection != null && collection.remove(object2);
    }

    @Override
    public final int hashCode() {
        return this.asMap().hashCode();
    }

    public Iterator<V> valueIterator() {
        Iterator<Map.Entry<K, V>> iterator = this.entries().iterator();
        return (Iterator<V>) new TeamLoadFactory(iterator);
    }

    @Override
    public final String toString() {
        return this.asMap().toString();
    }

    public final class ValuesView
            extends AbstractCollection<V> {

        @Override
        public final boolean contains(Object object) {
            // contains checks each key's collection in turn, so its cost grows with the number of
            // keys.
            for (Collection<V> collection : AbstractMultimap.this.asMap().values()) {
                if (collection.contains(object)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final Iterator<V> iterator() {
            return AbstractMultimap.this.valueIterator();
        }

        @Override
        public final int size() {
            return ((MapBackedMultimap) AbstractMultimap.this).totalSize;
        }

        @Override
        public final void clear() {
            ((MapBackedMultimap) AbstractMultimap.this).clear();
        }
    }

    public class EntriesView
            extends AbstractEntrySet<K, V> {

        @Override
        public final AbstractMultimap multimap() {
            return AbstractMultimap.this;
        }

        @Override
        public final Iterator<Map.Entry<K, V>> iterator() {
            // The object from createEntryIterator is cast to Iterator, so that factory has to
            // return an iterator over entries.
            return (Iterator) AbstractMultimap.this.createEntryIterator();
        }
    }

}
