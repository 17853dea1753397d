/*
 * Static publish subject relaying ChangeSubscriptionData objects to whoever is subscribed when one
 * is emitted.
 */
package app.events;

import com.mivetor.app.models.other.ChangeSubscriptionData;

import io.reactivex.subjects.PublishSubject;

public final class SubscriptionChangeSignal {
    public static final PublishSubject<ChangeSubscriptionData> signal = PublishSubject.create();
}
