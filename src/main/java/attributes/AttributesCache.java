package attributes;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The attributes of the current user held in memory (key to value) until they are written for
 * the user.
 */
public final class AttributesCache {
    private static final Map<String, String> attributes = new LinkedHashMap<>();

    private AttributesCache() {
    }

    /** A copy of the cached attributes. */
    public static synchronized HashMap getAll() {
        return new HashMap<>(attributes);
    }

    public static synchronized void clear() {
        attributes.clear();
    }
}
