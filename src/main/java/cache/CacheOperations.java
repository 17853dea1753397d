/*
 * Contract for user-data and trace caching; ExecutorCacheOperations queues every operation except
 * getUserAttributes on a background executor.
 */
package cache;

import java.util.ArrayList;
import java.util.List;

public interface CacheOperations {
    List getUserAttributes();

    void setUserUuid(String str);

    void clearCache();

    void flushCache();

    void addTrace(long j, long j4, String label);

    void saveUserAttributes(ArrayList attributes);
}
