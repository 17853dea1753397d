package cache;

import java.util.ArrayList;
import java.util.List;

import app.database.DatabaseManager;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import sessiondb.SessionSerialFilter;

/**
 * The experiments stored per session in session_experiment_table.
 */
public final class ExperimentsCache {
    public static final ExperimentsCache INSTANCE = new ExperimentsCache();
    public static final Lazy<DatabaseManager> databaseManager = LazyKt.lazy(DatabaseManager::getInstance);

    private ExperimentsCache() {
    }

    /** The where clause and arguments that pick the rows of the given session serials. */
    public static Pair sessionIdsSelection(List sessionSerials) {
        return SessionSerialFilter.buildFilter(new ArrayList(sessionSerials));
    }
}
