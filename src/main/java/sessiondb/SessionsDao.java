/*
 * Adapts the cache manager's stored sessions into the lighter SessionRecord the replay sync reads,
 * and passes deletion through the cache manager and replay-data clearing through the
 * DefaultSessionDao instance.
 */
package sessiondb;

import cache.SessionCacheManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.AppData;

import org.json.JSONObject;

import session2.SessionAppData;
import session2.SessionRecord;

/**
 * The stored v3 sessions as the session replay sync sees them: all of them (whatever their sync
 * state), and removing one or its data.
 */
public final class SessionsDao {
    public final SessionCacheManager cacheManager;

    public SessionsDao(SessionCacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }

    public List<SessionRecord> getAllSessionIds() {
        List<SessionRecord> records = new ArrayList<>();
        // Both query arguments are null; the result holds one record per session the cache manager
        // returns.
        for (model.SessionRecord session : cacheManager.querySessions(null, null)) {
            AppData app = session.appData;
            // A null device becomes an empty string, while the other app fields are copied as they
            // are.
            SessionAppData appData = new SessionAppData(app.appToken, app.os, app.device != null ? app.device : "", app.appVersion, app.sdkVersion, app.locale, app.screenSize);
            // The extra attributes' map is written out as JSON text, and sessions without extra
            // attributes get null extras.
            String extras = session.extraAttributes != null ? new JSONObject(session.extraAttributes.values).toString() : null;
            records.add(new SessionRecord(session.uuid, extras, appData, session.duration));
        }
        return records;
    }

    public void deleteSession(String sessionId) {
        // A single id is wrapped in a one-element list for the cache manager's bulk delete.
        cacheManager.deleteSessions(Collections.singletonList(sessionId));
    }

    public void clearSessionData(String sessionId) {
        // Passing null here clears the replay flag of every stored session, not just one.
        DefaultSessionDao.instance.clearSessionData(sessionId);
    }
}
