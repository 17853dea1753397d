package sync;

/** The rate limit of one kind of replay upload (the kind the queue is made for). */
public final class SizePolicy extends SyncThrottle {
    public SizePolicy(int kind) {
        super(kind);
    }
}
