/*
 * Drives the search screen through shared static subjects and a Realm-backed query stream.
 * onAttach seeds the loading, query, reset and filter subjects. loadResults pairs each distinct
 * query with a Realm query observation and subscribes, handing results to a kind 5
 * SearchActionConsumer, which replaces the results list, and errors to errorConsumer.
 * stateConsumer turns a combined FlagsState into either one placeholder item or an empty list, and
 * purgeCache clears the list. The view field is set from outside and cast to SearchActivity, and
 * the subscription lives in the injected CompositeDisposable.
 */
package com.mivetor.app.view.search;

import app.adapters.MultiFunctionAdapter;
import app.config.DbFunctions;
import app.config.RealmQueryFactory;
import app.config.RealmQueryHelper;
import app.config.RealmQueryScheduler;
import app.config.RealmRepository;
import app.forms.AccountSwitcher;

import bridge.RxCalls;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.AnalyticsTracker;

import content.items.ContentVideoItem;

import io.reactivex.functions.Consumer;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;

import io.reactivex.subjects.BehaviorSubject;

import io.reactivex.disposables.CompositeDisposable;

public final class SearchPresenter extends BasePresenter<SearchPresenter.SearchPresenterView> {
    /**
     * Starts false; among the methods here, only purgeCache pushes true.
     */
    public final BehaviorSubject<Boolean> emptyState = BehaviorSubject.createDefault(Boolean.FALSE);
    /**
     * Starts true so subscribers get a value at once; stateConsumer then mirrors whether the
     * placeholder is shown.
     */
    public final BehaviorSubject<Boolean> loadedState = BehaviorSubject.createDefault(Boolean.TRUE);
    public final SearchStateCombiner combiner;
    /**
     * Kind 4 shows errors in a dialog, skipping them when no view is attached; kind 2, on the next
     * field, fills the pager pages.
     */
    public final SearchActionConsumer errorConsumer = new SearchActionConsumer(this, 4);
    public final SearchActionConsumer resultsConsumer = new SearchActionConsumer(this, 2);
    public final AccountSwitcher settings;
    public final AnalyticsTracker appRepository;
    public final Consumer stateConsumer = new Consumer() {
        @Override
        public final void accept(Object obj) throws Exception {
            SearchStateCombiner.FlagsState flagsState = (SearchStateCombiner.FlagsState) obj;
            ArrayList arrayList = new ArrayList();
            // Example: isEmptyVisible true and isLoading true give one ContentVideoItem. Any other
            // pair leaves the list empty, since the adapter is cleared before the new list is
            // added.
            if (flagsState.isEmptyVisible.booleanValue() && flagsState.isLoading.booleanValue()) {
                arrayList.add(new ContentVideoItem());
            }
            SearchAdapter adapter = ((SearchActivity) SearchPresenter.this.view).resultsAdapter;
            adapter.items.clear();
            adapter.items.addAll(arrayList);
            adapter.notifyDataSetChanged();
            // Reports the same condition that decided the placeholder, so loadedState is true
            // exactly when that item is shown.
            SearchPresenter.this.loadedState.onNext(Boolean.valueOf(flagsState.isEmptyVisible.booleanValue() && flagsState.isLoading.booleanValue()));
        }
    };
    /** The search screen's loading flag (LoadingState.subject); the tour's end clears it. */
    public final io.reactivex.subjects.PublishSubject<Boolean> subject = LoadingState.subject;
    public SearchPresenterView view;

    public interface SearchPresenterView extends BaseView {
    }

    @Inject
    public SearchPresenter(SearchStateCombiner searchStateCombiner, AccountSwitcher accountSwitcher, AnalyticsTracker analyticsTracker, CompositeDisposable compositeDisposable, Scheduler scheduler) {
        this.combiner = searchStateCombiner;
        this.settings = accountSwitcher;
        this.appRepository = analyticsTracker;
        this.scheduler = scheduler;
        this.disposables = compositeDisposable;
    }

    public final void onAttach() {
        BehaviorSubject<String> queryStream = SearchQueryEvents.queryStream;
        Boolean bool = Boolean.TRUE;
        // LoadingState.subject is a PublishSubject, so only subscribers already attached see this
        // true. The BehaviorSubject queryStream keeps the empty query for later subscribers.
        LoadingState.subject.onNext(bool);
        SearchQueryEvents.queryStream.onNext("".toLowerCase());
        // combineState joins all four subjects with combineLatest and emits nothing until each has
        // produced a value; these calls provide one.
        SearchResetEvents.resetSubject.onNext(bool);
        FilterResetEvents.filterSubject.onNext(bool);
    }

    /** The search field was cleared: the results shown so far are dropped and the empty state returns. */
    public final void purgeCache() {
        // Only the results adapter and emptyState change here; the pager pages stay as they were.
        SearchAdapter adapter = ((SearchActivity) this.view).resultsAdapter;
        adapter.items.clear();
        adapter.notifyDataSetChanged();
        this.emptyState.onNext(Boolean.TRUE);
    }

    public final void loadResults() {
        CompositeDisposable disposables = this.disposables;
        Scheduler scheduler = this.scheduler;
        SearchStateCombiner combiner = this.combiner;
        // distinctUntilChanged skips a repeated query, and LATEST keeps only the newest one if the
        // pipeline falls behind.
        Flowable queries = SearchQueryEvents.queryStream.distinctUntilChanged().toFlowable(BackpressureStrategy.LATEST).subscribeOn(scheduler).observeOn(scheduler);
        RealmRepository realmRepository = combiner.store.repository;
        // combineLatest waits for both the query stream and the Realm observation of
        // subscriptionId before emitting, then re-emits when either changes.
        Flowable results = Flowable.combineLatest(queries, RealmQueryHelper.observeSingleQuery(new RealmQueryFactory(realmRepository, 8), realmRepository.realm, "subscriptionId", scheduler), new DbFunctions(16)).filter(new DbFunctions(17)).map(new MultiFunctionAdapter(18));
        Scheduler subscribeScheduler = this.scheduler;
        RealmQueryScheduler queryScheduler = RealmQueryScheduler.instance;
        io.reactivex.functions.Action emptyAction = Functions.EMPTY_ACTION;
        // Adding the subscription to disposables ties its lifetime to that container. Each call
        // adds a further subscription beside any earlier one.
        disposables.add(RxCalls.schedule(results, 7, subscribeScheduler).subscribe(new SearchActionConsumer(this, 5), this.errorConsumer));
    }
}
