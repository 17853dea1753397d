package app.fetcher;

/**
 * One of the factories app.registry.Registry builds when it is first touched; nothing in the tree
 * calls a member of it.
 */
public final class CacheKeyUrl {
}
