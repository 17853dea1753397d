package cache.model;

/**
 * The app-flow counters kept with a cached session: how many flows and spans were recorded and how
 * many of each were dropped (trimmed) before the session is sent.
 */
public final class FlowCacheModel {
    public int appFlowsCount;
    public int droppedAppFlowsCount;
    public int spansCount;
    public int droppedSpansCount;
}
