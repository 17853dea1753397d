package callbacks;

/**
 * The callback that does nothing, for calls that need one; use INSTANCE.
 */
public final class EmptyCallback implements Runnable {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    private EmptyCallback() {
    }

    @Override
    public void run() {
    }
}
