/*
 * Callback contract that receives exceptions raised elsewhere for handling.
 */
package app.callback;

public interface ErrorHandler {

    void onError(Exception exception);
}
