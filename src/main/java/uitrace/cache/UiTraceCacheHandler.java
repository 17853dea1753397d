package uitrace.cache;

import tracking.RequestTracker;

/**
 * The request tracker the service locator keeps for custom UI traces.
 */
public interface UiTraceCacheHandler extends RequestTracker {
}
