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
}
