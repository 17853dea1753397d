/*
 * Passes events from an upstream source on only when their mapped key changes, remembering the key
 * of the last event published.
 */
package app.processing;

import app.events2.BaseEventHandler;

import app.eventsource.ObservableSource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


public final class DistinctProcessor<T, Y> extends BaseEventHandler<T, T> {
    public Y lastValue;
    public final Function1<T, Y> transform;

    public DistinctProcessor(
            ObservableSource<T> upstream,
            Function1<T, Y> transform
    ) {
        super(upstream);
        this.transform = transform;
    }

    @Override
    public final void handleEvent(T event) {
        Y value = transform.invoke(event);

        // Only pass the event on when its mapped value differs from the last one passed on.
        boolean shouldEmit = !Intrinsics.areEqual(lastValue, value);
        // A null event is never published and leaves lastValue alone; keys 1, 1, 2 publish the
        // first and third events.
        T data = shouldEmit ? event : null;

        if (data != null) {
            lastValue = value;
            publish(data);
        }
    }
}
