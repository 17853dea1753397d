package app.cache.sources;

/**
 * Options of a cache source; the directory sources take none beyond their path.
 */
public final class SourceOptions {
}
