/*
 * Static publish subject broadcasting android Uri values to current subscribers.
 */
package app.events;

import android.net.Uri;

import io.reactivex.subjects.PublishSubject;

public final class UriSignal {
    public static final PublishSubject<Uri> signal = PublishSubject.create();
}
