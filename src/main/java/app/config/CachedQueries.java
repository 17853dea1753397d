package app.config;

import java.util.HashMap;

/** Shared cached query streams, under the name the action presenters call them. */
public final class CachedQueries {

    private CachedQueries() {
    }

    /** One optional row per key and scheduler, kept while it has subscribers (see RealmQueryHelper.cacheQuery). */
    public static io.reactivex.Flowable cache(RealmQueryHelper.QueryFactory factory, HashMap cache, String key, io.reactivex.Scheduler scheduler) {
        return RealmQueryHelper.cacheQuery(factory, cache, key, scheduler);
    }
}
