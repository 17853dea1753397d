package app.base;

/**
 * Gives a value on each call, such as a fresh list for a multimap key.
 */
public interface Supplier<T> {
    T get();
}
