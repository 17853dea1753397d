package actions;

/** An action kept until the moment it may run; perform() and execute() run it once. */
public class PendingAction {
    public static final Companion Companion = new Companion();

    public final Runnable action;
    private boolean done;

    public PendingAction(Runnable action) {
        this.action = action;
    }

    public synchronized void perform() {
        if (!done) {
            done = true;
            action.run();
        }
    }

    public void execute() {
        perform();
    }

    public static final class Companion {
        /** State of an action not yet run. */
        public final int DEFAULT_STATE = 0;
    }
}
