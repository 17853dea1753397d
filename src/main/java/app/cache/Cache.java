package app.cache;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A named cache of the SDK (for example the chats kept on disk, "chats_disk_cache"): values by
 * key, in the order they were put.
 */
public class Cache {
    public final String id;
    private final LinkedHashMap<Object, Object> values = new LinkedHashMap<>();

    public Cache(String id) {
        this.id = id;
    }

    public synchronized Object get(Object key) {
        return values.get(key);
    }

    public synchronized Object put(Object key, Object value) {
        return values.put(key, value);
    }

    public synchronized List getValues() {
        return new ArrayList<>(values.values());
    }

    public synchronized void clear() {
        values.clear();
    }
}
