package background;

/** Work handed to a background executor. */
public interface Task {
    void run();
}
