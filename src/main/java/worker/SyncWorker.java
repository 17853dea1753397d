package worker;

/**
 * The sync worker's side of a session batch: the callback a SyncListener is handed with the
 * sessions (app.sync.SyncListener.notifySessions). Nothing in the tree calls a member of it.
 */
public final class SyncWorker {

    private SyncWorker() {
    }

    /** Told by the listener when the batch it was given has been handled. */
    public interface Callback {
    }
}
