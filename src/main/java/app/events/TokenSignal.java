/*
 * Static publish subject of String values, separate from StringSignal's subject.
 */
package app.events;

import io.reactivex.subjects.PublishSubject;

public final class TokenSignal {
    public static final PublishSubject<String> signal = PublishSubject.create();
}
