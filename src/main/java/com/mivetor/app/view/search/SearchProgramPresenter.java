/*
 * Presenter for the program search tab. It stores the services the fragment's streams use, holds
 * the current query in a behavior relay, and exposes ready-made callbacks the fragment subscribes
 * with. Those callbacks cast the view back to SearchProgramFragment, so the view must be set
 * before any stream emits.
 */
package com.mivetor.app.view.search;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Scheduler;
import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.AnalyticsTracker;

import app.dispatch.StateObserver;

import app.feed.CourseListMapper;
import app.feed.SearchStreamFactory;

import app.forms.AccountSwitcher;

import app.mapper.OnNextForwarder;

import java.util.List;

import javax.inject.Inject;

public final class SearchProgramPresenter extends BasePresenter<SearchProgramPresenter.SearchProgramView> {

    /**
     * Set directly by the fragment together with the base class's attachedView.
     */
    public SearchProgramView view;
    /**
     * Starts as "", so readers of getValue always get a string, even before any query.
     */
    public final BehaviorSubject<String> queryRelay = BehaviorSubject.createDefault("");
    /**
     * Flag 0 as a consumer shows a regular error dialog.
     */
    public final SearchCallback viewErrorHandler = new SearchCallback(this, 0);
    /**
     * Built around queryRelay; the fragment sends debounced query text into it.
     */
    public final OnNextForwarder queryFilter = new OnNextForwarder(queryRelay, 6);
    /**
     * Flag 1 as a consumer refreshes the fragment's adapter.
     */
    public final SearchCallback resultsHandler = new SearchCallback(this, 1);
    public final Consumer listUpdater = new Consumer() {

        @Override
        public final void accept(Object o) throws Exception {
            List list = (List) o;
            ((SearchProgramFragment) SearchProgramPresenter.this.view).adapter.setItems(list);
        }
    };
    public final CourseListMapper programService;
    public final SearchStreamFactory categoryService;
    public final SearchDataHolder paginator;
    public final StateObserver userService;
    public final AccountSwitcher subscriptionService;
    public final AnalyticsTracker appRepository;

    @Inject
    public SearchProgramPresenter(CourseListMapper programService, SearchStreamFactory categoryService, SearchDataHolder paginator, StateObserver userService, AccountSwitcher subscriptionService, AnalyticsTracker appRepository, CompositeDisposable compositeDisposable, Scheduler scheduler) {
        this.programService = programService;
        this.categoryService = categoryService;
        this.paginator = paginator;
        this.userService = userService;
        this.subscriptionService = subscriptionService;
        this.appRepository = appRepository;
        // disposables and scheduler are inherited from BasePresenter; the fragment's subscriptions
        // are all added to these.
        disposables = compositeDisposable;
        this.scheduler = scheduler;
    }

    /**
     * Marker type; the fragment is the view that implements it.
     */
    public interface SearchProgramView extends BaseView {}
}
