/*
 * Removes monitoring data for sessions the session cache no longer knows. It queries every cached
 * session with both filters null and collects their uuids. It then asks the data store to drop
 * each directory that the stale-session filter picks from that id list. If the cache is empty, the
 * list is empty, so the filter treats every session directory as stale.
 */
package app.monitoring;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import logging.InstabugSdk;
import app.logs.Task2;
import model.SessionRecord;
import cache.SessionCacheManager;
import cache.SessionCacheManagerImpl;

public final class SessionGarbageCollector implements Task2 {
    public final SessionCacheManager sessionCacheManager;
    public final SessionDataStore dataStore;

    public SessionGarbageCollector(SessionCacheManagerImpl sessionCacheManager, SessionDataStore dataStore) {
        this.sessionCacheManager = sessionCacheManager;
        this.dataStore = dataStore;
    }

    @Override
    public void invoke() {
        InstabugSdk.logDebug("[Monitoring] Garbage collector running...", "IBG-SR");
        Iterable sessions = this.sessionCacheManager.querySessions(null, null);
        // The capacity is the session count when the result is a collection, or 10 otherwise; it
        // only sizes the list.
        ArrayList cachedSessionIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sessions, 10));
        for (SessionRecord it : (Iterable<SessionRecord>) sessions) {
            cachedSessionIds.add(it.uuid);
        }
        InstabugSdk.logVerbose("[Monitoring] Found sessions " + cachedSessionIds + " in cache", "IBG-SR");
        StaleSessionFilter staleSessionFilter = new StaleSessionFilter(cachedSessionIds);
        this.dataStore.drop(staleSessionFilter);
    }
}
