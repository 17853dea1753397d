package app.sync3;

import java.util.List;

import app.ratelimit.RateLimitedException;
import app.sdk.api.Request2;
import app.settings.SessionConfigs;
import com.instabug.library.util.TimeUtils;
import cache.SessionCacheManager;
import eventbus.CoreEvents;
import logging.SdkLogger;
import session2.SyncState;
import sessionevents.SessionEvent;

/**
 * The answer to a sessions sync request: sent sessions are marked synced and their local data is
 * dropped; a rate limit starts the limiter, which treats the batch the same way.
 */
public final class SessionsSyncCallback implements Request2.RequestCallback<Object, Object> {
    public final List<String> sessionIds;

    public SessionsSyncCallback(List<String> sessionIds) {
        this.sessionIds = sessionIds;
    }

    @Override
    public void onSucceeded(Object response) {
        ((SessionCacheManager) SyncHelper.cacheManager.getValue()).changeSyncStatus(SyncState.READY_FOR_SYNC, SyncState.SYNCED, sessionIds);
        SyncHelper.clearLocalData(sessionIds);
        SessionConfigs.lastSyncTime.setValue(SessionConfigs.properties[5], TimeUtils.currentTimeMillis());
        CoreEvents.bus.post(new SessionEvent.SessionsSynced(sessionIds));
        // The session replay sync uploads what these sessions recorded once the server has them.
        eventbus.SyncEventBus.INSTANCE.post(new syncresults.SyncResult.Synced(sessionIds));
    }

    @Override
    public void onFailed(Object error) {
        if (error instanceof RateLimitedException) {
            SessionSyncer.getRateLimiter().setLimitedPeriod(((RateLimitedException) error).period);
            SessionSyncer.getRateLimiter().isRateLimited(sessionIds);
            return;
        }
        SdkLogger.logErrorWithThrowable("IBG-Core", "Syncing sessions failed", error instanceof Throwable ? (Throwable) error : null);
    }
}
