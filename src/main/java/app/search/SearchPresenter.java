package app.search;

import app.forms.AccountSwitcher;

import app.dispatch.SubscriptionChanger;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;

import com.mivetor.app.view.search.SearchDependencies;

import javax.inject.Inject;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter for the search screen. Keeps the current search query and loads the
 * results from a {@link SearchDependencies}.
 */
public final class SearchPresenter extends BasePresenter<SearchPresenter.View2> {

    /**
     * Holds the search query and the actions that take part in the search flow. The actions are
     * fields built with fixed indexes, so each keeps its behaviour for the presenter's lifetime.
     */
    public final AccountSwitcher api;
    public final SubscriptionChanger schedulers;
    public final SearchDependencies dataSource;
    public SearchPresenter.View2 view;
    /**
     * Set by queryAction and used only when logging results; it stays null until the first query
     * value arrives.
     */
    public String query;

    /**
     * Action to handle exception in fetching the search results
     */
    public final SearchConsumer viewErrorAction = new SearchConsumer(this, 0);

    /**
     * Action to show an exception without logging it
     */
    public final SearchConsumer errorAction = new SearchConsumer(this, 1);

    /**
     * Action to store the current search query
     */
    public final SearchConsumer queryAction = new SearchConsumer(this, 2);

    /**
     * Action to observe the result of the search query
     */
    public final SearchConsumer resultsAction = new SearchConsumer(this, 3);

    /**
     * Constructor with dependency injection for common objects
     */
    @Inject
    public SearchPresenter(AccountSwitcher api, SearchDependencies dataSource, SubscriptionChanger subscriptionChanger, CompositeDisposable disposables, Scheduler scheduler) {
        this.api = api;
        this.dataSource = dataSource;
        this.schedulers = subscriptionChanger;
        // Disposables and scheduler are fields of BasePresenter; results subscriptions are added
        // to these disposables.
        this.disposables = disposables;
        this.scheduler = scheduler;
    }

    /**
     * Interface for features common to the search interface
     */
    public interface View2 extends BaseView {
    }

}
