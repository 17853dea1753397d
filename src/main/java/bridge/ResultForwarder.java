package bridge;

import calls.Prefetch;

import completable.CreateCompletion;

import app.error.AppException;

import exceptions.Exceptions;

import reactive.CompletionEmitter;

/**
 * Sends a prefetch failure to the completion handle unless its upstream is already disposed.
 */
public final class ResultForwarder implements Prefetch.Callback {

    public final CompletionEmitter emitter;

    public ResultForwarder(CreateCompletion.CompletionHandle completionHandle) {
        this.emitter = completionHandle;
    }

    @Override
    public final void onResult(AppException appException) {
        // Rethrows fatal errors before any delivery takes place.
        Exceptions.throwIfFatal(appException);
        CreateCompletion.CompletionHandle completionHandle = (CreateCompletion.CompletionHandle) this.emitter;
        if (completionHandle.upstream.isDisposed()) {
            return;
        }
        completionHandle.deliverError(appException);
    }
}
