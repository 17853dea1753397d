package sessionsync;

/**
 * A session waiting to be synced, keyed by its id in the cleanup map; a session the repository
 * reports as gone is no longer eligible to be sent.
 */
public final class SyncableSession {
    public boolean eligible = true;
}
