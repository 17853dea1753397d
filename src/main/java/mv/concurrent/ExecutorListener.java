/*
 * Callback told, with the executor's name, that a BaseExecutor finished its last running task.
 */
package mv.concurrent;

public interface ExecutorListener {
    void onIdle(String name);
}
