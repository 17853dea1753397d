/*
 * Callback given to the rate limiter. For the given session ids it moves cache rows from
 * READY_FOR_SYNC to SYNCED, clears plugin and cached data through SyncHelper.clearLocalData, and
 * then posts a SessionsSynced event.
 */
package app.sync3;

import cache.SessionCacheManager;

import eventbus.CoreEvents;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import session2.SyncState;

import sessionevents.SessionEvent;

public final class OnSessionsRateLimited extends Lambda implements Function1 {
    public static final OnSessionsRateLimited INSTANCE = new OnSessionsRateLimited();

    public OnSessionsRateLimited() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        List ids = (List) object;
        ((SessionCacheManager) SyncHelper.cacheManager.getValue()).changeSyncStatus(SyncState.READY_FOR_SYNC, SyncState.SYNCED, ids);
        // This runs after the status change; if clearing throws, the event below is not posted.
        SyncHelper.clearLocalData(ids);
        CoreEvents.bus.post(new SessionEvent.SessionsSynced(ids));
        return Unit.INSTANCE;
    }
}
