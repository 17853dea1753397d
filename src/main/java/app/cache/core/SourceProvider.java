package app.cache.core;

/**
 * Where a cache cleanup's entries come from.
 */
public interface SourceProvider {
}
