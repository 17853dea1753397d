package app.logs;

/**
 * A task that is run without arguments.
 */
public interface Task2 {

    void invoke();
}
