/*
 * Exposes one static PublishSubject that any code can post to or subscribe on; late subscribers
 * miss earlier items.
 */
package app.presentation.explore;

import io.reactivex.subjects.PublishSubject;

public final class SubjectHolder {

    public static final PublishSubject<Object> subject = PublishSubject.create();
}
