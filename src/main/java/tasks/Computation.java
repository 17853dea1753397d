package tasks;

/**
 * A unit of work that returns a value, run on one of the SDK's executors.
 */
public interface Computation<T> {
    T compute();
}
