package sessioncache;

import cache.model.CacheKeyUrl;

/**
 * A step run on a session's cache model before it is stored or sent.
 */
public interface SessionCacheProcessor extends interception.Processor {
    void trimEvents(CacheKeyUrl sessionCacheModel, String sessionId);
}
