package tasks;

/** Reports whether a task finished successfully. */
public final class TaskCallback {
    private TaskCallback() {
    }

    public interface Listener {
        void onComplete(boolean success);
    }
}
