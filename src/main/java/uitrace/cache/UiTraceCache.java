package uitrace.cache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Custom UI traces that are running, by name.
 */
public final class UiTraceCache {
    public final ConcurrentHashMap<String, Object> traces = new ConcurrentHashMap<>();
}
