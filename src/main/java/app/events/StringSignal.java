/*
 * Static publish subject broadcasting String values to current subscribers.
 */
package app.events;

import io.reactivex.subjects.PublishSubject;

public final class StringSignal {
    public static final PublishSubject<String> signal = PublishSubject.create();
}
