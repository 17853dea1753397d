/*
 * Error handler that deliberately ignores every exception passed to it.
 */
package app.callback;

public final class NoOpErrorHandler implements ErrorHandler {

    @Override
    public final void onError(Exception exception) {
    }
}
