package app.locator;

import app.sync3.RateDetectionFilter;
import cache.SessionCacheManagerImpl;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The session transform the sync runs after offline sessions are resolved: sessions pass only
 * with rate detection data.
 */
public final class LogContext {
    public static final LogContext INSTANCE = new LogContext();

    public static final Lazy sessionTransform = LazyKt.lazy(() -> new RateDetectionFilter(SessionCacheManagerImpl.INSTANCE));

    private LogContext() {
    }

    /** The session filter the sync applies (the rate detection filter). */
    public static Object create() {
        return sessionTransform.getValue();
    }
}
