/*
 * Functional interface for work that returns a value and may throw any exception.
 */
package app.callable;

@FunctionalInterface
public interface Task2<T> {
    T execute() throws Exception;
}
