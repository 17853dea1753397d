package eventbus;

/**
 * Carries the results of session syncs (what the session replay sync listens to).
 */
public final class SyncEventBus extends EventBus<Object> {
    public static final SyncEventBus INSTANCE = new SyncEventBus();
}
