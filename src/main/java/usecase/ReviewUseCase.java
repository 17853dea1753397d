/*
 * Derives the open program's manual review state. The selected program id picks a stored
 * subscription, and each subscription that holds a value is mapped to a review state. The use case
 * builds its own ReviewRepository, whose course selection wraps the given account switcher, so
 * callers only pass the switcher and the content repository.
 */
package usecase;

import app.config.ContentRepository;
import app.course.enroll.ManualReviewState;
import app.forms.AccountSwitcher;
import app.forms.AnrFeatures;
import app.reactive.ValueHolder;

import io.reactivex.Observable;

/**
 * The manual review state of the open program, read from its stored subscription.
 */
public final class ReviewUseCase {
    public final ReviewRepository reviewRepository;

    public ReviewUseCase(AccountSwitcher switcher, ContentRepository contentRepository) {
        this.reviewRepository = new ReviewRepository(new CourseSelection(switcher), contentRepository);
    }

    public static final class ReviewRepository {
        public final CourseSelection selection;
        public final ContentRepository contentRepository;

        public ReviewRepository(CourseSelection selection, ContentRepository contentRepository) {
            this.selection = selection;
            this.contentRepository = contentRepository;
        }

        /**
         * Null program ids and empty subscription holders are dropped, so a state is emitted only
         * for a selected program that has a stored subscription. flatMap merges the subscription
         * streams of each selected id rather than switching from one to the next.
         */
        public Observable<ManualReviewState> observeState() {
            return selection.currentCompanyCourseId()
                    .filter(holder -> holder.value != null)
                    .flatMap(holder -> contentRepository.observeUserSubscription(holder.value))
                    .filter(holder -> ((ValueHolder) holder).value != null)
                    .map(holder -> (ManualReviewState) new AnrFeatures(26).apply(holder));
        }
    }
}
