package cache;

import java.util.ArrayDeque;

import app.report.CrashMetaData;

/**
 * Keeps the metadata of the last crashes sent (at most 50, oldest dropped first), for the app's
 * crash-sent callback.
 */
public final class CrashCache {
    private static final int LIMIT = 50;

    private final ArrayDeque<CrashMetaData> entries = new ArrayDeque<>();

    public synchronized void put(CrashMetaData metaData) {
        if (metaData == null) {
            return;
        }
        if (entries.size() == LIMIT) {
            entries.removeFirst();
        }
        entries.addLast(metaData);
    }
}
