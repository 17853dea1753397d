package app.events;

import app.reactive.ValueHolder;

import io.reactivex.subjects.PublishSubject;

/**
 * Values are wrapped in a holder so an absent string can still be emitted.
 */
public final class StringResultSignal {
    public static final PublishSubject<ValueHolder<String>> signal = PublishSubject.create();
    /** The same subject, under the name other callers read. */
    public static final PublishSubject<ValueHolder<String>> subject = signal;
}
