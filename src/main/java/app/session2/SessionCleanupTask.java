/*
 * Marks sessions as no longer eligible: call passes every key of the id-to-session map to the
 * controller's repository, and each id that comes back has its SyncableSession's eligible flag
 * cleared. A non-empty reply also sets the controller's hasPendingWrites flag.
 */
package app.session2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import sessionsync.SyncableSession;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class SessionCleanupTask implements Callable {
    public final SessionCleanupController controller;
    public final Map sessionsById;

    public SessionCleanupTask(SessionCleanupController sessionCleanupController, LinkedHashMap linkedHashMap) {
        this.controller = sessionCleanupController;
        this.sessionsById = linkedHashMap;
    }

    @Override
    public final Object call() {
        // The keys are copied into a list first; a null reply skips all work, and call then
        // returns null rather than Unit.
        List list = controller.repository.filterSessionIds(CollectionsKt.toList(sessionsById.keySet()));
        Unit unit = null;
        if (list != null) {
            SessionCleanupController sessionCleanupController = controller;
            Map map = sessionsById;
            if (!list.isEmpty()) {
                sessionCleanupController.hasPendingWrites = true;
            }

            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // An id with no entry in the map is skipped.
                SyncableSession sessionCacheEntry = (SyncableSession) map.get((String) iterator.next());
                if (sessionCacheEntry != null) {
                    sessionCacheEntry.eligible = false;
                }
            }

            unit = Unit.INSTANCE;
        }

        return unit;
    }
}
