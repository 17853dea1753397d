package viewstate;

/**
 * Holds a view's state object; OptionRemoveCallback kind 8 clears its active flag when handed 0.
 */
public final class ViewStateHolder {
    // Read once by callers so the class is initialised before its state is used.
    public static int initialState;

    public final State state = new State();

    public static final class State {
        public boolean active;
    }
}
