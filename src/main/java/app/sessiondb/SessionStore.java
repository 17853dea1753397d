package app.sessiondb;

/**
 * Reads APM sessions from apm_session_table.
 */
public interface SessionStore {
}
