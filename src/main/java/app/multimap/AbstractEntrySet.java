/*
 * Entry collection whose membership, removal, clearing and size all go to the multimap returned by
 * multimap(); it holds no entries of its own.
 */
package app.multimap;

import java.util.AbstractCollection;
import java.util.Map;

public abstract class AbstractEntrySet<K, V> extends AbstractCollection<Map.Entry<K, V>> {

    public abstract AbstractMultimap multimap();

    @Override
    public final boolean contains(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            return multimap().containsEntry(entry.getKey(), entry.getValue());
        }
        return false;
    }

    /**
     * clear and size cast multimap() to MapBackedMultimap, so a multimap of another type fails
     * with ClassCastException; contains and remove return false for objects that aren't entries.
     */
    @Override
    public final void clear() {
        ((MapBackedMultimap) multimap()).clear();
    }

    @Override
    public final boolean remove(Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            return multimap().removeEntry(entry.getKey(), entry.getValue());
        }
        return false;
    }

    @Override
    public final int size() {
        return ((MapBackedMultimap) multimap()).totalSize;
    }
}
