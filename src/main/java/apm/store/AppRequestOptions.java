package apm.store;

/**
 * The APM network-log table's upkeep after a log is stored: trimming one session's logs and the
 * whole table.
 */
public interface AppRequestOptions {
    int trimSessionLogs(long time, String sessionId);

    void trimLogs(long checkPoint);
}
