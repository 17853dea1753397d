package app.dispatch;

import app.reactive.ListMapper;
import app.reactive.ValueHolder;
import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.realm.UserSubscriptionData;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

import repositories.AssessmentRepository;

/**
 * Maps one assessment action of a chapter to its row of the assessment list: the action with its
 * chapter, the user's study of it (null while unanswered) and the subscription the holder carries.
 */
public final class ChapterLoadStep implements ListMapper.Mapper<Action, AssessmentRepository.Entry> {
    public final int kind;
    public final AssessmentManager manager;
    public final String subscriptionId;
    public final Scheduler scheduler;
    public final Chapter chapter;
    public final ValueHolder subscription;

    public ChapterLoadStep(AssessmentManager manager, String subscriptionId, Scheduler scheduler, Chapter chapter,
                           ValueHolder subscription, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.subscriptionId = subscriptionId;
        this.scheduler = scheduler;
        this.chapter = chapter;
        this.subscription = subscription;
    }

    @Override
    public final Flowable<AssessmentRepository.Entry> map(Action action) {
        return manager.chapterStore.observeUserStudyByAction(subscriptionId, chapter.getChapterId(), action.getActionId(), scheduler)
                .map(study -> new AssessmentRepository.Entry(chapter, action, study.value,
                        (UserSubscriptionData) subscription.value));
    }
}
