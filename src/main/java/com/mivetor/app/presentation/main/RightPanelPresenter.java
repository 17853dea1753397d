/*
 * Drives the right panel's program list. Sort, filter and search state are kept in
 * BehaviorSubjects, and onViewReady builds the sync chain from the account switcher's changes to
 * the program list, with LeftPanelConsumer handling each step. The stored disposable keeps the
 * chain from being built twice. On error, the consumer cancels and clears the disposable, then
 * calls onViewReady again to rebuild the chain.
 */
package com.mivetor.app.presentation.main;

import android.content.Context;

import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;

import app.changes.ActionHandler;
import app.dispatch.StateObserver;
import app.feed.CourseListMapper;
import app.forms.AccountSwitcher;
import app.members.companymembers.MultiActionFunction;
import app.curator.SessionMapper2;
import app.tasks.SwitchCallable;

import javax.inject.Inject;

public final class RightPanelPresenter extends BaseProgramsPresenter {

    /**
     * Each subject starts with a default (RECENT, ALL and an empty search) and replays its latest
     * value to new subscribers.
     */
    public final io.reactivex.subjects.BehaviorSubject<ProgramSortOption> sortSubject = io.reactivex.subjects.BehaviorSubject.createDefault(ProgramSortOption.RECENT);

    public final io.reactivex.subjects.BehaviorSubject<ProgramFilter> filterSubject = io.reactivex.subjects.BehaviorSubject.createDefault(ProgramFilter.ALL);

    public final io.reactivex.subjects.BehaviorSubject<String> searchSubject = io.reactivex.subjects.BehaviorSubject.createDefault("");

    public final Context appContext;

    public final AnalyticsTracker programRepo;

    @Inject
    public RightPanelPresenter(Context appContext, StateObserver stateObserver, CourseListMapper courseListMapper,
            SessionStateManager sessionStateManager, AccountSwitcher accountSwitcher,
            AnalyticsTracker analyticsTracker, io.reactivex.disposables.CompositeDisposable disposables, io.reactivex.Scheduler scheduler) {
        super(stateObserver, courseListMapper, sessionStateManager, accountSwitcher, analyticsTracker, disposables,
                scheduler);
        this.appContext = appContext;
        // The same AnalyticsTracker goes both to the base class and to programRepo, so both refer
        // to one instance.
        this.programRepo = analyticsTracker;
    }

    @Override
    public final void onViewReady() {
        // The subscription sync is started only once and restarted after it has been disposed
        if (disposable == null) {
            // Keyed by the selected workspace: the tab lists that organization's programs.
            io.reactivex.Flowable subscriptions = preferences.observeChanges(scheduler)
                    .filter(new MultiActionFunction(12))
                    .map(new SessionMapper2(22))
                    .distinctUntilChanged();
            // The stages run in order: subscription changes are filtered, mapped and
            // de-duplicated; loading is shown on subscribe; ActionHandler switchMaps to the load,
            // so a new subscription replaces the old one; loading is hidden on each list; the list
            // is delivered to the view. Each stage is wrapped in Flowable.defer with a
            // SwitchCallable.
            io.reactivex.Flowable loading = io.reactivex.Flowable.defer(new SwitchCallable(subscriptions, 7, scheduler))
                    .doOnSubscribe(new LeftPanelConsumer(this, 0))
                    .switchMap(new ActionHandler(9, this));
            io.reactivex.Flowable loaded = io.reactivex.Flowable.defer(new SwitchCallable(loading, 7, scheduler))
                    .doOnNext(new LeftPanelConsumer(this, 1));
            io.reactivex.disposables.Disposable subscription = io.reactivex.Flowable.defer(new SwitchCallable(loaded, 7, scheduler))
                    .subscribe(new LeftPanelConsumer(this, 2), new LeftPanelConsumer(this, 3));
            // subscribe with two consumers returns a LambdaSubscriber, which the cast relies on.
            // This field is what LeftPanelConsumer cancels and clears on error.
            disposable = (io.reactivex.internal.subscribers.LambdaSubscriber) subscription;
            disposables.add(subscription);
        }
        // Runs on every call, outside the guard, including the restart after an error. Each call
        // adds a new subscriber, which first receives the current sort option; earlier subscribers
        // stay in disposables.
        disposables.add(sortSubject.subscribe(new LeftPanelConsumer(this, 4), errorHandler));
    }
}
