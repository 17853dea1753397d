package app.reprosteps;

/**
 * The fragment lifecycle events the SDK passes on to its listeners (FragmentEventDispatcher).
 */
public enum DistributeAdapter {
    ATTACHED,
    VIEW_CREATED,
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    DETACHED
}
