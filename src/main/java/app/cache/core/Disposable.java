package app.cache.core;

/**
 * A cache entry the cleanup may throw away.
 */
public interface Disposable extends disposal.Disposable {
}
