package handlers;

/**
 * Gives the UI-trace handlers one place to run their work in order (a single-thread executor)
 * and to reach the main thread.
 */
public interface OrderedHandlerProvider {
}
