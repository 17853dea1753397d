/*
 * Each of the three shared objects is created only on first access through its Lazy; the sync job
 * resolves to the existing SessionSyncer singleton.
 */
package batching;

import app.sync3.SessionSyncer;
import kotlin.Lazy;
import kotlin.LazyKt;
import sessionconfig.BatchingConfig;

/** Gathers sessions into batches and starts their sync. */
public final class SessionBatcher {
    public static final Lazy configurations = LazyKt.lazy(BatchingConfig::new);
    public static final Lazy filtersStore = LazyKt.lazy(FiltersStore::new);
    public static final Lazy syncJob = LazyKt.lazy(() -> SessionSyncer.INSTANCE);

    private SessionBatcher() {
    }
}
