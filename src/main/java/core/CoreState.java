package core;

/**
 * The SDK core's state holder, made on first use.
 */
public final class CoreState {
    private static final CoreState instance = new CoreState();

    private CoreState() {
    }

    public static CoreState getInstance() {
        return instance;
    }
}
