/*
 * Rx Consumer whose role on the search screen is picked by the index given at construction.
 * Indexes 0 and 1 show an error on the presenter's view, and 0 also logs it. Index 2 stores the
 * current query, and 3 starts observing results for a new list. Any other index hands a list to
 * the view. SearchPresenter builds the 0 to 3 instances, and index 3 creates an index-4 instance
 * as its result subscriber.
 */
package app.search;

import account.ActionMapper;


import app.config.RealmQueryScheduler;

import app.view.dialog.ThemedDialog;

import app.reactive.ValueHolder;

import com.mivetor.app.view.base.RewardFragment;

import com.mivetor.app.view.search.SearchContentFragment;

import com.mivetor.app.view.search.SearchDependencies;

import com.mivetor.app.view.search.SearchListFlattener;

import io.reactivex.functions.Consumer;

import events2.Logger2;

import io.reactivex.Flowable;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public final class SearchConsumer implements Consumer {

    public final int index;
    public final SearchPresenter presenter;
    private Disposable resultsDisposable;

    public SearchConsumer(SearchPresenter searchPresenter, int i) {
        index = i;
        presenter = searchPresenter;
    }

    @Override
    public void accept(Object obj) {
        ThemedDialog.DialogStyle style = ThemedDialog.DialogStyle.REGULAR_DIALOG;
        // obj is cast according to the index, so each instance must only receive the value type of
        // its role.
        switch (this.index) {
            case 0:
                Throwable th = (Throwable) obj;
                // Without an attached view, the error is dropped.
                if (this.presenter.view != null) {
                    Logger2.error(String.format("Error happened %s", th.getMessage()));
                    ((RewardFragment) this.presenter.view).showException(th, style);
                    return;
                }
                return;
            case 1:
                Throwable th2 = (Throwable) obj;
                if (this.presenter.view != null) {
                    ((RewardFragment) this.presenter.view).showException(th2, style);
                    return;
                }
                return;
            case 2:
                this.presenter.query = (String) ((ValueHolder) obj).value;
                return;
            case 3:
                onResults((List) obj);
                return;
            default:
                ((SearchContentFragment) this.presenter.view).displayResults((List) obj);
                return;
        }
    }

    private void onResults(List list) {
        this.presenter.getClass();
        Logger2.debug(String.format("Search results retrieved %d with subscription %s", list.size(), this.presenter.query));
        CompositeDisposable disposables = this.presenter.disposables;
        HashMap requestParams = ((RewardFragment) this.presenter.view).getRequestParams();
        SearchDependencies searchDependencies = this.presenter.dataSource;
        // Each subscription change from the cache is switch-mapped through ActionMapper with this
        // list and the view's request params, so a newer change cancels the older inner stream.
        Flowable observable = searchDependencies.cache.observeSubscriptions(searchDependencies.scheduler)
                .switchMap(new ActionMapper(searchDependencies, list, requestParams)).map(new SearchListFlattener());
        Scheduler scheduler = this.presenter.scheduler;
        Scheduler companion = RealmQueryScheduler.getInstance();
        io.reactivex.functions.BiPredicate<Object, Object> schedulerHolder = io.reactivex.internal.functions.ObjectHelper.equalsPredicate();
        // Removing the previous subscription from the composite also disposes it, so each new
        // result list replaces the running stream rather than adding a second one.
        if (resultsDisposable != null) {
            disposables.remove(resultsDisposable);
        }
        // Work runs on the Realm query scheduler, equal consecutive outputs are skipped, and
        // delivery moves to the presenter's scheduler. Errors go to viewErrorAction, which logs
        // and shows them.
        resultsDisposable = observable.subscribeOn(companion).distinctUntilChanged().observeOn(scheduler)
                .subscribe(new SearchConsumer(this.presenter, 4), this.presenter.viewErrorAction);
        disposables.add(resultsDisposable);
    }
}
