/*
 * Shared zero-argument function returning a new LruCache sized 5 per call; TraceTracker uses it to
 * lazily create its trace map.
 */
package apm.trace;

import cache.lru.LruCache;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TraceMapFactory extends Lambda implements Function0 {
    public static final TraceMapFactory INSTANCE = new TraceMapFactory();

    public TraceMapFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new LruCache<>(5);
    }
}
