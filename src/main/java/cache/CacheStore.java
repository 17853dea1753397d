package cache;

/**
 * A store the SDK keeps cached values in.
 */
public interface CacheStore {
}
