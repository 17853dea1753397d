/*
 * Presenter for an upsell screen that holds its collaborators and turns three event streams into
 * view calls. It builds three ViewEventConsumer instances bound to itself, with kinds 0, 1 and 2.
 * They forward loading flags, submit-enabled flags and subscription events to attachedView.
 * attachView must run before those consumers can reach a view. destroy clears attachedView, so
 * later events are dropped by the consumers' null checks instead of reaching a torn-down view.
 */
package app.course.edit;

import app.adapters.CourseRepository;
import app.chapter.UpsellModeInteractor;
import app.config.RealmRepository;
import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.PreferencesStore;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public final class UpsellPresenter extends BasePresenter<UpsellPresenter.UpsellView> {

    public static final class Defaults {
        public Defaults(int i) {
            this();
        }

        private Defaults() {
        }
    }

    /**
     * Callbacks driven by the consumers: setLoading and setSubmitEnabled receive Boolean stream
     * values, while the kind of subscription event decides among showEmpty, showContent and
     * showFailure.
     */
    public interface UpsellView extends BaseView {
        void setLoading(boolean isLoading);

        void setSubmitEnabled(boolean isEnabled);

        void showEmpty();

        void showContent();

        void showFailure(String str);
    }

    /**
     * Typed copy of the view that ViewEventConsumer reads; it is null before attachView and after
     * destroy.
     */
    public UpsellView attachedView;

    public final CourseRepository apolloRepository;
    public final AnalyticsTracker trackEventsManager;
    public final UpsellModeInteractor upsellModeInteractor;
    public final ViewEventConsumer loadingConsumer;
    public final ViewEventConsumer enabledConsumer;
    public final ViewEventConsumer eventConsumer;
    public final RealmRepository realmObservableRepository;
    public final PreferencesStore sharedPreferencesManager;

    @Inject
    public UpsellPresenter(
        CourseRepository apolloRepository,
        RealmRepository realmObservableRepository,
        UpsellModeInteractor upsellModeInteractor,
        AnalyticsTracker trackEventsManager,
        PreferencesStore sharedPreferencesManager,
        CompositeDisposable compositeSubscription,
        Scheduler scheduler

    ) {
        super();

        // Each check throws before any field is assigned, so a null dependency fails construction
        // outright.
        Intrinsics.checkNotNullParameter(apolloRepository, "apolloRepository");
        Intrinsics.checkNotNullParameter(realmObservableRepository, "realmObservableRepository");
        Intrinsics.checkNotNullParameter(upsellModeInteractor, "upsellModeInteractor");
        Intrinsics.checkNotNullParameter(trackEventsManager, "trackEventsManager");
        Intrinsics.checkNotNullParameter(sharedPreferencesManager, "sharedPreferencesManager");
        Intrinsics.checkNotNullParameter(compositeSubscription, "compositeSubscription");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");

        this.apolloRepository = apolloRepository;
        this.realmObservableRepository = realmObservableRepository;
        this.upsellModeInteractor = upsellModeInteractor;
        this.trackEventsManager = trackEventsManager;
        this.sharedPreferencesManager = sharedPreferencesManager;
        // The disposables and scheduler go into fields inherited from BasePresenter, since this
        // class declares neither.
        this.disposables = compositeSubscription;
        this.scheduler = scheduler;

        // The int selects the branch in ViewEventConsumer.accept; these must stay 0, 1 and 2 to
        // match loading, submit-enabled and subscription handling respectively.
        this.loadingConsumer = new ViewEventConsumer(this, 0);
        this.enabledConsumer = new ViewEventConsumer(this, 1);
        this.eventConsumer = new ViewEventConsumer(this, 2);
    }

    @Override
    public final void destroy() {
        super.destroy();
        // Clearing this after the base teardown makes every consumer ignore events that still
        // arrive.
        attachedView = null;
    }

    public final void attachView(BaseView baseView) {
        // The cast throws ClassCastException for a view that does not implement UpsellView.
        UpsellView upsellView = (UpsellView) baseView;
        view = upsellView;
        attachedView = upsellView;
    }

    public static final int initialState = 0;

    static {
        new Defaults(0);
    }

}
