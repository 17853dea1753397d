/*
 * Static publish subject broadcasting Boolean values to current subscribers.
 */
package app.events;

import io.reactivex.subjects.PublishSubject;

public final class BooleanSignal {
    public static final PublishSubject<Boolean> signal = PublishSubject.create();
}
