package app.dispatch;

import app.reactive.ValueHolder;
import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.realm.UserSubscriptionData;

import io.reactivex.functions.Function;

import repositories.AssessmentRepository;

/**
 * Pairs the user's study of one action (a ValueHolder, empty while unanswered) with the action,
 * its chapter and the subscription the holder carries: one row of the assessment list.
 */
public final class ActionStudyMapper implements Function<Object, AssessmentRepository.Entry> {
    public final int kind;
    public final Chapter chapter;
    public final Action action;
    public final ValueHolder subscription;

    public ActionStudyMapper(int kind, Chapter chapter, Action action, ValueHolder subscription) {
        this.kind = kind;
        this.chapter = chapter;
        this.action = action;
        this.subscription = subscription;
    }

    @Override
    public final AssessmentRepository.Entry apply(Object study) {
        return new AssessmentRepository.Entry(chapter, action, (UserStudy) ((ValueHolder) study).value,
                (UserSubscriptionData) subscription.value);
    }
}
