/*
 * Builds one of four deferred session sources on each call, chosen by kind. Each source becomes a
 * Flowable that keeps only the latest item under backpressure. Kinds 1 and 2 start from the
 * selected program id and the last case from the open chapter id; null ids are skipped before any
 * stored data is looked up. Any kind other than 0, 1 or 2 takes the chapter lookup.
 */
package usecase;

import app.reactive.ValueHolder;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.view.assessments.AssessmentResultsEvents;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

import org.reactivestreams.Publisher;

/**
 * The session screen's deferred sources: 0 the assessment timer's ticks, 1 whether the open
 * program is completed, 2 the program's chapters, 3 the open chapter.
 */
public final class UseCasePublisher implements Callable<Publisher<Object>> {
    public final SessionUseCase useCase;
    public final Scheduler scheduler;
    public final int kind;

    public UseCasePublisher(SessionUseCase useCase, Scheduler scheduler, int kind) {
        this.useCase = useCase;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public Publisher<Object> call() {
        SessionUseCase useCase = this.useCase;
        BackpressureStrategy latest = BackpressureStrategy.LATEST;
        switch (kind) {
            case 0:
                // The timer's update stream is adapted directly, and no session data is read.
                return (Publisher) AssessmentResultsEvents.updates.toFlowable(latest);
            case 1:
                // Emits the completed flag of each stored subscription of the selected program.
                // Empty holders are filtered out first, so nothing is emitted until a subscription
                // is stored.
                return (Publisher) useCase.courseRepository.currentCompanyCourseId().filter(holder -> holder.value != null)
                        .flatMap(holder -> useCase.contentRepository.observeUserSubscription(holder.value))
                        .filter(holder -> ((ValueHolder) holder).value != null)
                        .map(holder -> ((UserSubscriptionData) ((ValueHolder) holder).value).isCompleted())
                        .toFlowable(latest);
            case 2:
                // Unlike kind 1, nothing after the lookup is filtered, so every chapter list that
                // observeQuizzes emits reaches subscribers.
                return (Publisher) useCase.courseRepository.currentCompanyCourseId().filter(holder -> holder.value != null)
                        .flatMap(holder -> useCase.quizRepository.observeQuizzes(holder.value))
                        .toFlowable(latest);
            // Covers kind 3 and any unlisted kind. The holder from fetchChapter passes on
            // unfiltered, whether or not it holds a chapter.
            default:
                return (Publisher) useCase.courseRepository.openedChapterId().filter(holder -> holder.value != null)
                        .flatMap(holder -> useCase.contentRepository.fetchChapter(holder.value))
                        .toFlowable(latest);
        }
    }
}
