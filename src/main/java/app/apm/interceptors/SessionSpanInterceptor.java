package app.apm.interceptors;

import app.spans.ComposeSpansStore;
import cache.model.CacheKeyUrl;
import sessioncache.SessionCacheProcessor;

/**
 * Adds the stored compose spans of a session to its cache model before it is stored or sent.
 */
public final class SessionSpanInterceptor implements SessionCacheProcessor {
    public final ComposeSpansStore store;

    public SessionSpanInterceptor(ComposeSpansStore store) {
        this.store = store;
    }

    @Override
    public void trimEvents(CacheKeyUrl sessionCacheModel, String sessionId) {
        sessionCacheModel.spans = store.getSpans(sessionId);
    }
}
