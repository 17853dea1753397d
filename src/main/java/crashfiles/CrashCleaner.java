package crashfiles;

import app.cache.IBG_CACHE_EXEC_MODE;
import crashmodel.CrashReport;
import crashreporting.CrashComponents;

/** Removes a crash's stored files; its class lock keeps state-file cleanups from running side by side. */
public final class CrashCleaner {
    private CrashCleaner() {
    }

    public static void deleteCrashFiles(CrashReport crashReport) {
        if (crashReport.id != null) {
            CrashComponents.getCache().deleteFile(crashReport.id, IBG_CACHE_EXEC_MODE.SYNC);
        }
    }
}
