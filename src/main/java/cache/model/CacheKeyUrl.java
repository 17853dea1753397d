package cache.model;

import java.util.List;

/**
 * What a cached session holds for its app flows: the counters (null when none were recorded), the
 * app flows and the spans waiting to be written into the session's JSON.
 */
public final class CacheKeyUrl {
    public FlowCacheModel flowCacheModel;
    public List appFlows;
    public List spans;
    /** The cached span groups (compose spans) of the session, sent with it. */
    public List spanGroups;
}
