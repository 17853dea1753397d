package app.sessioncache;

/**
 * The session the SDK core keeps in memory; a null session with id -1 means none is cached.
 */
public final class SessionCache {
    public static volatile Object session;
    public static volatile long sessionId = -1;

    private SessionCache() {
    }
}
