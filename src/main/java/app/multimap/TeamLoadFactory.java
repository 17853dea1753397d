package app.multimap;

import java.util.Iterator;
import java.util.Map;

/**
 * Walks an iterator of map entries and yields each entry's value; removal goes to the entry
 * iterator.
 */
public final class TeamLoadFactory<K, V> implements Iterator<V> {
    public final Iterator<Map.Entry<K, V>> entries;

    public TeamLoadFactory(Iterator<Map.Entry<K, V>> entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public V next() {
        return entries.next().getValue();
    }

    @Override
    public void remove() {
        entries.remove();
    }
}
