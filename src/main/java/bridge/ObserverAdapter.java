/*
 * Feeds an Apollo call's callbacks into an RxJava ObservableEmitter: each response becomes onNext,
 * a COMPLETED status completes the stream, and a failure becomes onError.
 */
package bridge;

import com.apollographql.apollo.ApolloCall;

import io.reactivex.ObservableEmitter;

import com.apollographql.apollo.exception.ApolloException;

import io.reactivex.exceptions.Exceptions;

import com.apollographql.apollo.api.Response;

public final class ObserverAdapter extends ApolloCall.Callback {

    public final ObservableEmitter emitter;

    public ObserverAdapter(ObservableEmitter createEmitter) {
        this.emitter = createEmitter;
    }

    @Override
    public final void onResponse(Response response) {
        ObservableEmitter itemEmitter = this.emitter;
        // Once the subscriber has disposed, later responses are dropped here instead of being
        // pushed to the emitter.
        if (itemEmitter.isDisposed()) {
            return;
        }
        itemEmitter.onNext(response);
    }

    @Override
    public final void onStatusEvent(ApolloCall.StatusEvent status) {
        // Every other status event is ignored, so responses can keep arriving until the call
        // reports COMPLETED.
        if (status == ApolloCall.StatusEvent.COMPLETED) {
            ObservableEmitter createEmitter = this.emitter;
            if (createEmitter.isDisposed()) {
                return;
            }
            createEmitter.onComplete();
        }
    }

    @Override
    public final void onFailure(ApolloException appException) {
        // Fatal throwables are rethrown on the calling thread before the emitter is touched.
        Exceptions.throwIfFatal(appException);
        ObservableEmitter itemEmitter = this.emitter;
        if (itemEmitter.isDisposed()) {
            return;
        }
        itemEmitter.onError(appException);
    }
}
