package cache;

/** A pending cache load; complete hands it its result (null when there is nothing to load). */
public interface CacheLoader {
    void complete(Object result);
}
