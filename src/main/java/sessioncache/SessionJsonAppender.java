package sessioncache;

import cache.model.CacheKeyUrl;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds what it holds for a session to the session's JSON before the session is sent.
 */
public interface SessionJsonAppender {
    void writeSessionStats(CacheKeyUrl sessionCacheModel, JSONObject sessionObject) throws JSONException;
}
