/*
 * Keeps entries in access order and removes the least recently accessed one whenever an insertion
 * pushes the size past maxSize.
 */
package cache.lru;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache<K, V> extends LinkedHashMap<K, V> {

    public final int maxSize;

    public LruCache(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        if (super.size() > maxSize) return true;
        return super.removeEldestEntry(eldest);
    }
}
