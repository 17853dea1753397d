package locks;

/** Locks shared by the SDK's sync jobs. */
public final class SyncLocks {
    public static final Object LOCK = new Object();

    private SyncLocks() {
    }
}
