package app.control;

// Wrapper for some task with no argument and no return
@FunctionalInterface
public interface Callback {
    /**
     * Runs the wrapped task; takes no argument and returns nothing.
     */
    void execute();
}
