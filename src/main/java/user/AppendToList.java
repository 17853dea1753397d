package user;

/**
 * A user of the app as the SDK counts them: their uuid, how many sessions they had and when they
 * were last seen.
 */
public final class AppendToList {
    public int sessionCount;
    public final String uuid;
    public long lastSeen;

    public AppendToList(int sessionCount, String uuid, long lastSeen) {
        this.sessionCount = sessionCount;
        this.uuid = uuid;
        this.lastSeen = lastSeen;
    }
}
