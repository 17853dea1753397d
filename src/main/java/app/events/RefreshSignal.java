/*
 * Static publish subject on which callers emit untyped objects to trigger subscribers.
 */
package app.events;

import io.reactivex.subjects.PublishSubject;

public final class RefreshSignal {
    public static final PublishSubject<Object> signal = PublishSubject.create();
}
