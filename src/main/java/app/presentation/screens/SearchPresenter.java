/*
 * Presenter for the search screen. Its two ListLoadConsumer callbacks show a history list or
 * report an error on searchView. The injected repositories are kept in fields. The shared
 * CompositeDisposable and Scheduler are assigned to fields inherited from BasePresenter.
 */
package app.presentation.screens;

import app.cards.FeedItem;
import app.config.RealmRepository;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.PreferencesStore;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

public final class SearchPresenter extends BasePresenter<SearchPresenter.SearchView2> {
    public final ListLoadConsumer loadHistoryAction;
    public final ListLoadConsumer loadResultsAction;
    public final RealmRepository searchRepository;
    /**
     * Set this before loadHistoryAction emits, because that branch calls it without a null check.
     * loadResultsAction's error path skips quietly when it is null.
     */
    public SearchView2 searchView;
    public final PreferencesStore userRepository;

    public interface SearchView2 extends BaseView {
        void showHistory(List<FeedItem> list);
    }

    @Inject
    public SearchPresenter(RealmRepository searchRepository, PreferencesStore userRepository, CompositeDisposable compositeDisposable, Scheduler scheduler) {
        this.loadHistoryAction = new ListLoadConsumer(this, 0);
        this.loadResultsAction = new ListLoadConsumer(this, 1);
        this.searchRepository = searchRepository;
        this.userRepository = userRepository;
        this.disposables = compositeDisposable;
        this.scheduler = scheduler;
    }
}
