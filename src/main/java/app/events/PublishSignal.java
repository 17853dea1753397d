/*
 * Static publish subject of untyped objects shared through one field.
 */
package app.events;

import io.reactivex.subjects.PublishSubject;

public final class PublishSignal {
    public static final PublishSubject<Object> signal = PublishSubject.create();
}
