package crashstore;

import app.cache.IBG_CACHE_EXEC_MODE;
import app.crashes.CrashStoreApi;
import crashreporting.CrashComponents;

/** Static access to the stored crashes. */
public final class CrashStore {
    private CrashStore() {
    }

    public static void clearAll() {
        CrashComponents.getCache().clear(IBG_CACHE_EXEC_MODE.SYNC);
    }

    public static int getCount() {
        CrashStoreApi cache = CrashComponents.getCache();
        return cache.listFiles(IBG_CACHE_EXEC_MODE.SYNC).size();
    }
}
