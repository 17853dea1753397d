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

    public static int count() {
        return getCount();
    }

    public static java.util.ArrayList<String> getCrashIds() {
        java.util.ArrayList<String> ids = new java.util.ArrayList<>();
        for (Object id : CrashComponents.getCache().listFiles(IBG_CACHE_EXEC_MODE.SYNC)) {
            ids.add(String.valueOf(id));
        }
        return ids;
    }

    public static void deleteCrash(String id) {
        CrashComponents.getCache().deleteFile(id, IBG_CACHE_EXEC_MODE.SYNC);
    }
}
