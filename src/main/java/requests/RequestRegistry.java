package requests;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Network requests in flight, by id.
 */
public final class RequestRegistry {
    public final ConcurrentHashMap<String, Object> requests = new ConcurrentHashMap<>();
}
