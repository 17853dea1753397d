/*
 * Loads and shows the programs list. loadPrograms builds a deferred stream from the program
 * repository, the selected company ids and the search query. It drops consecutive equal results,
 * wraps the stream in a SwitchCallable on the injected scheduler, and subscribes. Loading is
 * switched on at subscription. Each result is an (Integer, List) pair: 0 shows the empty state and
 * any other value shows the list. Errors clear loading, are logged and appear in a regular dialog.
 * Both subjects start with a default (an empty set and an empty string), so a new subscriber
 * receives a value at once.
 */
package com.mivetor.app.presentation.main;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.AnalyticsTracker;

import app.config.RealmModelMapper;
import app.config.RealmQueryScheduler;
import app.dispatch.MarketingMetadataUpdater;
import app.feed.ChapterActionsLoader;
import app.feed.CourseListMapper;
import app.model.Row;
import app.tasks.SwitchCallable;
import app.view.dialog.ThemedDialog;
import events2.Logger2;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public final class ProgramsPresenter extends BasePresenter<ProgramsPresenter.ProgramsView> {

    public final MarketingMetadataUpdater subscriptionRepository;
    public final CourseListMapper programRepository;
    public final AnalyticsTracker appRepository;
    public final io.reactivex.subjects.BehaviorSubject<Set<String>> selectedCompanyIds = io.reactivex.subjects.BehaviorSubject.createDefault(new HashSet<>());
    public final RealmModelMapper programUseCase;
    public final io.reactivex.subjects.BehaviorSubject<String> searchQuery = io.reactivex.subjects.BehaviorSubject.createDefault("");

    /**
     * Every handler below reads this field, so it must be set before loadPrograms subscribes or
     * the handlers throw NullPointerException.
     */
    public ProgramsView programsView;

    public final io.reactivex.functions.Consumer programsHandler = new io.reactivex.functions.Consumer() {
        @Override
        public final void accept(Object obj) throws Exception {
            androidx.core.util.Pair courseListResult = (androidx.core.util.Pair) obj;
            // first is an Integer code and second the row list. For example, (0, anything) shows
            // the empty state and ignores the list, while (5, rows) shows those rows.
            int intValue = ((Integer) courseListResult.first).intValue();
            ProgramsPresenter programsPresenter = ProgramsPresenter.this;
            if (intValue == 0) {
                // Loading is cleared on both branches, before the content is shown.
                programsPresenter.programsView.setLoading(false);
                programsPresenter.programsView.showEmptyState();
                return;
            }
            programsPresenter.programsView.setLoading(false);
            programsPresenter.programsView.showPrograms((List) courseListResult.second);
        }
    };

    public final io.reactivex.functions.Consumer<Object> refreshHandler = new io.reactivex.functions.Consumer<Object>() {
        @Override
        public final void accept(Object obj) {
            // Shows the retry control whatever value it receives.
            programsView.showRetry();
        }
    };

    public final io.reactivex.functions.Consumer loadErrorHandler = new io.reactivex.functions.Consumer() {
        @Override
        public final void accept(Object obj) throws Exception {
            Throwable th = (Throwable) obj;
            ProgramsPresenter programsPresenter = ProgramsPresenter.this;
            programsPresenter.programsView.setLoading(false);
            // Only the message text goes to the log; the full throwable is passed to the dialog.
            Logger2.error(String.format("Error happened %s", new Object[]{th.getMessage()}));
            programsPresenter.programsView.showException(th, ThemedDialog.DialogStyle.REGULAR_DIALOG);
        }
    };

    @Inject
    public ProgramsPresenter(CourseListMapper programRepository, MarketingMetadataUpdater subscriptionRepository, AnalyticsTracker appRepository, RealmModelMapper programUseCase, io.reactivex.disposables.CompositeDisposable disposables, io.reactivex.Scheduler scheduler) {
        this.programRepository = programRepository;
        this.subscriptionRepository = subscriptionRepository;
        this.appRepository = appRepository;
        this.programUseCase = programUseCase;
        this.disposables = disposables;
        this.scheduler = scheduler;
    }

    public final void loadPrograms() {
        io.reactivex.disposables.CompositeDisposable compositeDisposable = disposables;
        io.reactivex.Scheduler scheduler = this.scheduler;
        io.reactivex.subjects.BehaviorSubject<Set<String>> behaviorSubject = selectedCompanyIds;
        io.reactivex.subjects.BehaviorSubject<String> behaviorSubject2 = searchQuery;

        CourseListMapper programRepository2 = programRepository;
        // defer creates the loader on each subscription. distinctUntilChanged then drops a result
        // equal to the previous one, so an unchanged list is not drawn again.
        io.reactivex.Flowable programsObservable = io.reactivex.Flowable.defer(new ChapterActionsLoader(
                programRepository2,
                scheduler,
                behaviorSubject,
                behaviorSubject2,
                0
        )).distinctUntilChanged();

        io.reactivex.Scheduler scheduler3 = this.scheduler;
        RealmQueryScheduler realmScheduler = RealmQueryScheduler.instance;
        io.reactivex.functions.BiPredicate<Object, Object> schedulerHolder = io.reactivex.internal.functions.ObjectHelper.equalsPredicate();

        // The SwitchCallable is called when this deferred stream is subscribed; it wraps the
        // de-duplicated program stream with the injected scheduler.
        io.reactivex.Flowable programsFlowable = io.reactivex.Flowable.fromPublisher(io.reactivex.Flowable.defer(new SwitchCallable(
                programsObservable,
                7,
                scheduler3
        )));

        // Variant 0 receives the Subscription from doOnSubscribe and turns loading on before any
        // result arrives.
        LoadingConsumer loadingConsumer = new LoadingConsumer(this, 0);
        // Joins the shared composite, so disposing the composite ends these updates; each call to
        // loadPrograms adds another subscription next to earlier ones.
        compositeDisposable.add(programsFlowable.doOnSubscribe(loadingConsumer)
                .subscribe(programsHandler, loadErrorHandler));
    }

    public interface ProgramsView extends BaseView {
        void setLoading(boolean isLoading);
        void showPrograms(List<Row> programs);
        void showEmptyState();
        void showRetry();
    }
}
