/*
 * Bridges an Apollo prefetch to an RxJava CompletableEmitter, turning its single success or
 * failure callback into onComplete or onError for the subscriber.
 */
package bridge;

import com.apollographql.apollo.ApolloPrefetch;

import io.reactivex.CompletableEmitter;

import com.apollographql.apollo.exception.ApolloException;

import io.reactivex.exceptions.Exceptions;

public final class ResultForwarder extends ApolloPrefetch.Callback {

    public final CompletableEmitter emitter;

    public ResultForwarder(CompletableEmitter completionHandle) {
        this.emitter = completionHandle;
    }

    @Override
    public final void onFailure(ApolloException appException) {
        // Fatal throwables are rethrown right away; otherwise the failure reaches the subscriber
        // unless it has already disposed, in which case it is dropped.
        Exceptions.throwIfFatal(appException);
        CompletableEmitter completionHandle = this.emitter;
        if (completionHandle.isDisposed()) {
            return;
        }
        completionHandle.onError(appException);
    }

    /**
     * A finished prefetch completes the stream, again only while the subscriber still listens.
     */
    @Override
    public final void onSuccess() {
        if (this.emitter.isDisposed()) {
            return;
        }
        this.emitter.onComplete();
    }
}
