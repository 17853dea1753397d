/*
 * Shares lazily created collaborators for session syncing and removes local data for sessions.
 * clearLocalData asks every module plugin to clear data for the given ids in parallel, waits for
 * all of them, and only then deletes the sessions from the cache. flushSyncedSessions applies the
 * same cleanup to every session whose sync status is SYNCED.
 */
package app.sync3;

import cache.PluginSessionTask;
import cache.SessionCacheManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import session2.SyncState;

import plugins.ModulePlugin;
import com.instabug.library.core.plugin.PluginRegistry;

import mv.concurrent.BackgroundExecutor;

public final class SyncHelper {
    public static final SyncHelper INSTANCE = new SyncHelper();
    public static final Lazy cacheManager = LazyKt.lazy(CacheManagerProvider.INSTANCE);
    public static final Lazy configurations = LazyKt.lazy(SyncConfigurationsProvider.INSTANCE);
    public static final Lazy extraData = LazyKt.lazy(ExtraDataProvider.INSTANCE);
    public static final Lazy experimentsCache = LazyKt.lazy(ExperimentsCacheProvider.INSTANCE);
    public static final Lazy sessionDataCache = LazyKt.lazy(SessionDataCacheProvider.INSTANCE);

    public static void flushSyncedSessions() {
        Iterable synced = ((SessionCacheManager) cacheManager.getValue()).querySessionIdsBySyncStatus(SyncState.SYNCED);
        ArrayList ids = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(synced, 10));
        for (Pair pair : (Iterable<Pair>) synced) {
            // The first element of each pair is taken as the session id string.
            ids.add((String) pair.getFirst());
        }
        clearLocalData(ids);
    }

    public static void clearLocalData(List sessionIds) {
        try {
            ArrayList plugins = PluginRegistry.getPlugins();
            ArrayList futures = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(plugins, 10));
            for (ModulePlugin plugin : (ArrayList<ModulePlugin>) plugins) {
                futures.add(BackgroundExecutor.submit(new PluginSessionTask(plugin, sessionIds, 1)));
            }
            // Every future is awaited before the deletion, so cached sessions stay until all
            // plugins have finished, and a plugin failure raised by get() skips the deletion.
            for (Future future : (ArrayList<Future>) futures) {
                future.get();
            }
            ((SessionCacheManager) cacheManager.getValue()).deleteSessions(sessionIds);
        } catch (Throwable throwable) {
            // The caught throwable propagates unchanged, so any failure here leaves the sessions
            // in the cache.
            throw sneakyThrow(throwable);
        }
    }

    private SyncHelper() {}

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
