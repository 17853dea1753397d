package servicelocator;

import java.util.HashMap;

import app.database.DatabaseManager;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The SDK core's shared objects: the database and instances kept weakly by class name.
 */
public final class ServiceLocator {
    public static final Lazy<HashMap<String, Object>> weakInstances = LazyKt.lazy(HashMap::new);

    private ServiceLocator() {
    }

    public static DatabaseManager getDatabaseManager() {
        return DatabaseManager.getInstance();
    }
}
