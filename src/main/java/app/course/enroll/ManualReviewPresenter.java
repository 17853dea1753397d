/*
 * Holds what a manual-review screen's presenter needs. The injected constructor stores two
 * Realm-backed query sources, a course source, a preferences store, a scheduler and a disposable
 * container, and setView attaches the screen. The nested View contract lets the presenter push a
 * list of timeline items and a status text resource to the screen. ReviewSnapshot pairs a
 * subscription with such a list so both travel as one stream value.
 */
package app.course.enroll;

import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.PreferencesStore;

import app.adapters.CourseRepository;

import app.config.RealmQueries;
import app.config.RealmRepository;

import timeline.TimelineItem;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Scheduler;

public final class ManualReviewPresenter extends BasePresenter<ManualReviewPresenter.View> {
    /**
     * Refers to the same object as the inherited view once setView has run, but is typed as this
     * presenter's View so its two methods can be called without a cast; it stays null until
     * setView runs.
     */
    public View view2;
    public final PreferencesStore preferencesStore;
    public final CourseRepository courseRepository;
    // Errors of the screen's streams are shown in a dialog (FeedbackConsumer's default kind).
    public final FeedbackConsumer errorConsumer = new FeedbackConsumer(this, 2);
    public final RealmQueries endorsementRepository;
    public final RealmRepository manualReviewRepository;

    public static final class ReviewSnapshot {
        public final List<TimelineItem> items;
        public final UserSubscriptionData subscription;

        public ReviewSnapshot(UserSubscriptionData subscription, List items) {
            this.items = items;
            this.subscription = subscription;
        }
    }

    @Inject
    public ManualReviewPresenter(RealmRepository realmRepository, RealmQueries realmQueries, CourseRepository courseRepository, PreferencesStore preferencesStore, Scheduler scheduler, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        this.manualReviewRepository = realmRepository;
        this.endorsementRepository = realmQueries;
        this.courseRepository = courseRepository;
        this.preferencesStore = preferencesStore;
        this.scheduler = scheduler;
        this.disposables = compositeDisposable;
    }

    /**
     * The cast throws ClassCastException if the screen does not implement View, and it does so
     * before either field is assigned.
     */
    public final void setView(BaseView baseView) {
        View view = (View) baseView;
        this.view = view;
        this.view2 = view;
    }

    public interface View extends BaseView {
        void showReviewItems(List<TimelineItem> items);

        void showStatusText(int statusTextRes);
    }
}
