/*
 * Bundles an Android Context, a SessionManager and two caches into public final fields, so a
 * single injected object carries all four together.
 */
package app.dispatch;

import android.content.Context;

import app.cache.ExploreBundlesCache;
import app.cache.ItemListCache;
import com.mivetor.app.repository.app.SessionManager;

import javax.inject.Inject;

public final class AppDependencies {
    public final Context context;
    public final SessionManager repository;
    public final ExploreBundlesCache analytics;
    public final ItemListCache config;

    @Inject
    public AppDependencies(Context context, SessionManager sessionManager, ExploreBundlesCache repository, ItemListCache analytics) {
        this.context = context;
        // Fields do not follow the constructor parameter names: repository receives the
        // SessionManager, analytics the ExploreBundlesCache, and config the ItemListCache.
        this.repository = sessionManager;
        this.analytics = repository;
        this.config = analytics;
    }
}
