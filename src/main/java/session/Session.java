package session;

/**
 * One core session as the SDK's features see it: its ids, when it started, and the app and OS it
 * ran on.
 */
public interface Session {
    String getId();

    String getVersion();

    long getStartTimestampMicros();

    long getStartNanoTime();

    String getAppVersion();

    String getOs();

    String getUuid();

    /** The v3 session's random id (session_random_id), -1 for sessions that have none. */
    default int getRandomId() {
        return -1;
    }
}
