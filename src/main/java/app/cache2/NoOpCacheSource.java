/*
 * Source provider with no members, passed to the CacheEntriesProvider constructor.
 */
package app.cache2;

import app.cache.core.SourceProvider;

public final class NoOpCacheSource implements SourceProvider {
}
