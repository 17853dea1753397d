package bridge;

import calls.GraphCall;

import emitters.CreateEmitters;

import app.error.AppException;

import exceptions.Exceptions;

import graphql.Response;

import reactive.ItemEmitter;

/**
 * Passes GraphCall callbacks on to an emitter and drops every signal once the subscriber has
 * disposed.
 */
public final class ObserverAdapter extends GraphCall.Callback {

    public final ItemEmitter emitter;

    public ObserverAdapter(CreateEmitters.Emitter createEmitter) {
        this.emitter = createEmitter;
    }

    @Override
    public final void onNext(Response response) {
        ItemEmitter itemEmitter = this.emitter;
        if (((CreateEmitters.Emitter) itemEmitter).isDisposed()) {
            return;
        }
        ((CreateEmitters.Emitter) itemEmitter).onNext(response);
    }

    @Override
    public final void onStatus(GraphCall.Status status) {
        // Only COMPLETED finishes the stream; every other status is ignored.
        if (status == GraphCall.Status.COMPLETED) {
            CreateEmitters.Emitter createEmitter = (CreateEmitters.Emitter) this.emitter;
            if (createEmitter.isDisposed()) {
                return;
            }
            createEmitter.onComplete();
        }
    }

    @Override
    public final void onSubscribe(AppException appException) {
        // Fatal errors are rethrown here instead of being delivered as a normal stream error.
        Exceptions.throwIfFatal(appException);
        ItemEmitter itemEmitter = this.emitter;
        if (((CreateEmitters.Emitter) itemEmitter).isDisposed()) {
            return;
        }
        ((CreateEmitters.Emitter) itemEmitter).signalError(appException);
    }
}
