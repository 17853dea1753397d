package crashdata;

import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory crash data of the current run.
 */
public final class CrashDataCache implements CrashDataSource {
    public final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();
}
