/*
 * Holds the state shared by the program-publish screen's stream callbacks: the attached
 * ProgramView, the injected session, preference, account and analytics dependencies, and a
 * BehaviorSubject with the current list of selectable items. CourseSubscriptionMapper,
 * ProgramPublishConsumer and ViewEventConsumer read these public fields. Consumers skip their view
 * calls when view is null, so attachView and detachView decide whether those calls happen, while
 * the list subject keeps receiving updates either way.
 */
package app.program.publish;

import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.repository.app.AnalyticsTracker;

import app.chapter.SessionViewModel;

import java.util.List;

import javax.inject.Inject;

import app.forms.AccountSwitcher;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.model.items.SelectableItem;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Presenter for publishing a program.
 */
public final class SubscriptionPresenter extends BasePresenter<SubscriptionPresenter.ProgramView> {
    /**
     * Typed view reference used by the consumers, kept in step with attachedView by attachView and
     * detachView.
     */
    public ProgramView view;
    public final SessionViewModel interactor;
    public final PreferencesStore sharedPreferencesManager;
    public final AccountSwitcher clientDataInteractor;
    public final AnalyticsTracker trackEventsManager;
    /**
     * Holds the latest item list and hands it to each new subscriber.
     */
    public final BehaviorSubject<List<SelectableItem>> coursesSubject;

    @Inject
    public SubscriptionPresenter(
            SessionViewModel interactor,
            PreferencesStore sharedPreferencesManager,
            AccountSwitcher clientDataInteractor,
            AnalyticsTracker trackEventsManager,
            CompositeDisposable compositeDisposable,
            Scheduler scheduler) {
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(sharedPreferencesManager, "sharedPreferencesManager");
        Intrinsics.checkNotNullParameter(clientDataInteractor, "clientDataInteractor");
        Intrinsics.checkNotNullParameter(trackEventsManager, "trackEventsManager");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeSubscription");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        this.interactor = interactor;
        this.sharedPreferencesManager = sharedPreferencesManager;
        this.clientDataInteractor = clientDataInteractor;
        this.trackEventsManager = trackEventsManager;
        disposables = compositeDisposable;
        this.scheduler = scheduler;
        // Starts with an empty list, so subscribers get an empty list until a real one is pushed.
        coursesSubject = BehaviorSubject.createDefault(EmptyList.INSTANCE);
    }

    @Override
    public final void detachView() {
        // Clears both references, so later callbacks find no view and skip their view calls.
        attachedView = null;
        view = null;
    }

    public final void attachView(BaseView baseView) {
        // A view that is not a ProgramView fails the cast before either field is set.
        ProgramView programView = (ProgramView) baseView;
        attachedView = programView;
        view = programView;
    }

    public interface ProgramView extends BaseView {
        // A distribute-only program goes straight to the distribute screen.
        void navigateToDistribute();

        void showPrograms(List<? extends SelectableItem> items);

        void showLoading(boolean show);

        void showPublishedTo(String publishedTo);

        /**
         * Called with publishedTo when a publish result has published set to false.
         */
        void showNotPublished(String publishedTo);

        void hideProgress();

        void refresh();

        /**
         * Called by the publish error handler after it has pushed the new item list.
         */
        void refreshAfterToggle();

        void reset();
    }
}
