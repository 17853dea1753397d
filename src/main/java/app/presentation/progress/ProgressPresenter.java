/*
 * Presenter for a progress screen, holding repositories plus static helpers that condense Realm
 * query results into view items. toCourseProgress picks a chapter and action for a subscription
 * and packs grade and completion data into a CourseProgress. toSubscriptionSummary yields an
 * assessment result item only once assessments are completed. ProgressData bundles the query
 * results that ActionIndexMapper reads, and ProgressResultConsumer hands item lists or errors to
 * attachedView, which attachView must set first.
 */
package app.presentation.progress;

import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.Task;
import com.mivetor.app.models.realm.UserEngagement;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.PreferencesStore;
import app.dispatch.AssessmentManager;
import app.feed.ModelConverter;
import app.feed.SubscriptionPredicate;
import app.forms.AccountSwitcher;
import app.forms.EngagementFinder;
import app.forms.LocalStore;
import app.config.RealmRepository;
import app.home.ItemFilter;
import app.item.CourseProgress;
import app.item.ProgressAssessmentItem;
import app.item.ViewTypeItem;
import io.realm.RealmResults;
import java.util.Optional;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public final class ProgressPresenter extends BasePresenter<ProgressPresenter.ProgressView> {

    public final ItemFilter chapterFilter;

    /**
     * Kind 0 consumer, so it forwards loaded item lists to the view's showItems.
     */
    public final ProgressResultConsumer resultConsumer2;

    public final PreferencesStore sharedPreferences;
    public final RealmRepository realmRepository;
    public final EngagementFinder engagementRepository;
    public final LocalStore userRepository;
    public final AssessmentManager subscriptionRepository;
    public final AccountSwitcher progressRepository;

    @Inject
    public ProgressPresenter(
        AccountSwitcher progressRepository,
        RealmRepository realmRepository,
        LocalStore userRepository,
        EngagementFinder engagementRepository,
        PreferencesStore sharedPreferences,
        AssessmentManager subscriptionRepository,
        CompositeDisposable compositeSubscription,
        Scheduler scheduler
    ) {
        this.resultConsumer2 = new ProgressResultConsumer(this, 0);
        this.chapterFilter = new ItemFilter(6);
        this.progressRepository = progressRepository;
        this.realmRepository = realmRepository;
        this.userRepository = userRepository;
        this.engagementRepository = engagementRepository;
        this.sharedPreferences = sharedPreferences;
        this.subscriptionRepository = subscriptionRepository;
        this.disposables = compositeSubscription;
        this.scheduler = scheduler;
    }

    public ProgressView attachedView;

    /**
     * Starts as false; as a BehaviorSubject it replays its latest value to each new subscriber.
     */
    public final BehaviorSubject<Boolean> isLoading = BehaviorSubject.createDefault(Boolean.FALSE);

    public final void attachView(BaseView baseView) {
        // The cast throws for views that do not implement ProgressView; attachedView is what
        // ProgressResultConsumer calls directly.
        ProgressView progressView = (ProgressView) baseView;
        view = progressView;
        attachedView = progressView;
    }

    public static CourseProgress toCourseProgress(
        UserSubscriptionData subscription,
        RealmResults userStudies,
        RealmResults chapters
    ) {
        // The first chapter accepted by SubscriptionPredicate mode 3 is used; if there is none,
        // action stays null and the method returns null.
        Optional findFirst = chapters.stream()
            .filter(new SubscriptionPredicate(subscription, 3))
            .findFirst();
        Chapter chapter = (Chapter) findFirst.orElse(null);
        Action action = null;
        if (chapter != null) {
            // Takes the first action of that chapter accepted by ItemFilter mode 9.
            action =
                (Action) chapter.getActions().stream()
                    .filter(new ItemFilter(9))
                    .findFirst()
                    .orElse(null);
        }
        int numOfActions = subscription.getNumOfActions();
        boolean hasAssessmentsOrFalse = subscription.getHasAssessmentsOrFalse();
        // UserStudyActionFilter mode 0 handles a null action by matching no study, so str becomes
        // null rather than the stream throwing.
        String str =
            (String) userStudies.stream()
                .filter(new UserStudyActionFilter(action, 0))
                .map(new ModelConverter(18))
                .findFirst()
                .orElse(null);
        CourseProgress courseProgress = null;
        // Without an action no CourseProgress is built and the caller receives null.
        if (action != null) {
            courseProgress =
                new CourseProgress(
                    (subscription.getGraduationGrade() * numOfActions) / 100,
                    str,
                    hasAssessmentsOrFalse,
                    subscription.isAssessmentsCompleted() ||
                    subscription.isAssessmentsCompletedLocally(),
                    subscription.getAssessmentGradeValue(),
                    subscription.getPassingGradeValue(),
                    subscription.getCompletion(),
                    subscription.getGraduationGrade(),
                    subscription.realmGet$companyId(),
                    subscription.realmGet$courseId(),
                    chapter.realmGet$chapterId(),
                    action.realmGet$actionId()
                );
        }
        return courseProgress;
    }

    public static ProgressAssessmentItem toSubscriptionSummary(
        UserSubscriptionData userSubscriptionData
    ) {
        ProgressAssessmentItem progressAssessmentItem;
        // Both conditions are required, so completed assessments without the has-assessments flag
        // give null.
        if (
            userSubscriptionData.isAssessmentsCompleted() &&
            userSubscriptionData.getHasAssessmentsOrFalse()
        ) {
            progressAssessmentItem =
                new ProgressAssessmentItem(
                    userSubscriptionData.getAssessmentGradeValue(),
                    userSubscriptionData.getPassingGradeValue(),
                    userSubscriptionData.realmGet$companyId(),
                    userSubscriptionData.realmGet$courseId(),
                    (userSubscriptionData.getAssessmentsRetakeNumOrZero().intValue() <
                        userSubscriptionData.getMaxActionAssessmentsRetakesOrZero().intValue())
                );
        } else {
            progressAssessmentItem = null;
        }
        return progressAssessmentItem;
    }

    /**
     * Bundle of a subscription and its Realm query results; ActionIndexMapper's non-zero mode
     * reads studies from it.
     */
    public static final class ProgressData {
        public final UserSubscriptionData subscription;
        public final RealmResults<Chapter> chapters;
        public final RealmResults<UserStudy> studies;
        public final RealmResults<Task> tasks;
        public final RealmResults<UserEngagement> engagements;

        public ProgressData(
            UserSubscriptionData subscription,
            RealmResults<Chapter> chapters,
            RealmResults<UserStudy> studies,
            RealmResults<Task> tasks,
            RealmResults<UserEngagement> engagements
        ) {
            this.subscription = subscription;
            this.chapters = chapters;
            this.studies = studies;
            this.tasks = tasks;
            this.engagements = engagements;
        }
    }

    /**
     * showItems receives lists from ProgressResultConsumer kind 0, and showError receives the
     * ApiException values from any other kind.
     */
    public interface ProgressView extends BaseView {
        void showItems(List<ViewTypeItem> list);

        void showError(Throwable th);
    }
}
