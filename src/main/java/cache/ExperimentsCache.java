package cache;

import java.util.ArrayList;
import java.util.List;

import app.database.DatabaseManager;
import app.database.EncryptableArg;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

/**
 * The experiments stored per session in session_experiment_table.
 */
public final class ExperimentsCache {
    public static final ExperimentsCache INSTANCE = new ExperimentsCache();
    public static final Lazy<DatabaseManager> databaseManager = LazyKt.lazy(DatabaseManager::getInstance);

    private ExperimentsCache() {
    }

    /** The where clause and arguments that pick the rows of the given session serials. */
    public static Pair<String, List<EncryptableArg>> sessionIdsSelection(List sessionSerials) {
        StringBuilder where = new StringBuilder("session_serial IN (");
        ArrayList<EncryptableArg> args = new ArrayList<>(sessionSerials.size());
        for (int i = 0; i < sessionSerials.size(); i++) {
            where.append(i == 0 ? "?" : ",?");
            args.add(new EncryptableArg(String.valueOf(((Number) sessionSerials.get(i)).longValue()), true));
        }
        return new Pair<>(where.append(")").toString(), args);
    }
}
