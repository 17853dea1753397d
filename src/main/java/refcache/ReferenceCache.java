package refcache;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Objects the SDK shares by name, each held weakly so an unused one can be collected and made
 * again. Callers lock on this class while they read and fill it.
 */
public final class ReferenceCache {
    public static final HashMap<String, WeakReference<Object>> references = new HashMap<>();

    private ReferenceCache() {
    }

    /** The object held under the name, or null when none is held or it was collected. */
    public static Object get(String name) {
        WeakReference<Object> reference = references.get(name);
        return reference != null ? reference.get() : null;
    }
}
