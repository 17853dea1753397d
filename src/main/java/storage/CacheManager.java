package storage;

import java.util.List;

/**
 * The store of the custom traces the SDK records for its diagnostics.
 */
public interface CacheManager {
    /** The stored traces, oldest first. */
    List getTraces();

    void saveTrace(long startTime, long duration, String name, boolean endedInBackground);

    /** Writes the traces saved since the last flush to the diagnostics database. */
    void flush();

    /** Drops every trace, stored or pending. */
    void clear();

    /** Drops the traces with this name. */
    void removeTraces(String name);

    /** Drops the stored traces with these ids (e.g. once they were sent). */
    void removeTraces(List traceIds);
}
