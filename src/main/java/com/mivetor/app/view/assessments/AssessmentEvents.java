package com.mivetor.app.view.assessments;

import app.reactive.ValueHolder;
import com.mivetor.app.models.realm.UserSubscriptionData;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.subjects.PublishSubject;

/**
 * Assessment outcomes the assessment screens publish and the session screen listens to (it
 * opens the evaluation when one arrives).
 */
public final class AssessmentEvents {
    public static final PublishSubject<Object> events = PublishSubject.create();

    /** The wait for the graded answer of the last assessment answered; a later answer's wait replaces it. */
    private static Disposable pending = Disposables.disposed();

    private AssessmentEvents() {
    }

    /**
     * Publishes the program (its subscription id) once its stored subscription shows the assessments
     * completed, that is once the answers are graded and the grade stored.
     */
    public static synchronized void publishWhenGraded(Flowable<ValueHolder<UserSubscriptionData>> subscription) {
        pending.dispose();
        pending = subscription.filter(holder -> holder.value != null && holder.value.isFinished())
                .map(holder -> holder.value.getSubscriptionId()).take(1)
                .subscribe(events::onNext, error -> { });
    }
}
