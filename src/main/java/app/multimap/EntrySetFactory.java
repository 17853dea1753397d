/*
 * Entry iterator over a MapBackedMultimap; its createEntry turns each key-value pair into a new
 * ImmutableEntry.
 */
package app.multimap;

import java.util.Map;

public final class EntrySetFactory extends MapBackedMultimap<Object, Object>.Itr<Map.Entry<Object, Object>> {

    @Override
    public final Object createEntry(Object key, Object value) {
        return new ImmutableEntry<>(key, value);
    }

    public EntrySetFactory(MapBackedMultimap aRemovalNotification) {
        // The qualified super call makes the given multimap the enclosing instance of this
        // inner-class iterator.
        aRemovalNotification.super();
    }
}
