package app.events;

import app.reactive.ValueHolder;
import app.results.ActionResult;

import io.reactivex.subjects.PublishSubject;

/**
 * Hot subject of wrapped action results; nothing is replayed to late subscribers.
 */
public final class ActionRetrySignal {
    public static final PublishSubject<ValueHolder<ActionResult>> signal = PublishSubject.create();
}
