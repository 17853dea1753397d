/*
 * Keeps the latest explore bundle data as one singleton-scoped stream that subscribers read.
 */
package app.cache;

import com.mivetor.app.models.other.ExploreBundlesData;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.reactive.ValueHolder;
import io.reactivex.subjects.BehaviorSubject;

@Singleton
public final class ExploreBundlesCache {
    /**
     * Seeded with a holder wrapping null, so each subscriber gets a value at once.
     */
    public final BehaviorSubject<ValueHolder<ExploreBundlesData>> exploreBundles = BehaviorSubject.createDefault(new ValueHolder<>(null));

    //@formatter:off
    @Inject
    public ExploreBundlesCache() {}
    //@formatter:on
}
