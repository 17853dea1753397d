package milatia.cache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Custom UI traces that are running, by name.
 */
public final class MilaTiaCache {
    public final ConcurrentHashMap<String, Object> traces = new ConcurrentHashMap<>();
}
