package app.multimap;

/**
 * A key and value pair that cannot be changed; the entries EntrySetFactory hands out.
 */
public final class ImmutableEntry<K, V> extends AbstractMapEntry<K, V> {
    public final K key;
    public final V value;

    public ImmutableEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public K getKey() {
        return key;
    }

    @Override
    public V getValue() {
        return value;
    }

}
