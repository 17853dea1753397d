/*
 * Receives the outcome of an asynchronous file operation: a result on success, or the thrown
 * error.
 */
package app.storage2;

public interface FileCallback<T> {
    void onSuccess(Comparable result);

    void onError(Throwable throwable);
}
