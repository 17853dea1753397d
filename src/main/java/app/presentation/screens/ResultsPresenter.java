/*
 * Presenter that shows action items. attachView casts the incoming view to ResultsView and stores
 * it both here and in the inherited view field. The onItems and onError consumers forward a list
 * or a Throwable to that stored view. The injected SyncUseCase and AccountSwitcher are kept in
 * fields for the presenter's use.
 */
package app.presentation.screens;

import app.apollo.retry.SyncUseCase;
import app.cards.ActionItem;
import app.config.RealmRepository;
import app.forms.AccountSwitcher;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

public final class ResultsPresenter extends BasePresenter<ResultsPresenter.ResultsView> {
    public final SyncUseCase dataSource;
    /**
     * Both consumers read resultsView when they run rather than when they are created, so they act
     * on whichever view attachView last set.
     */
    public final Consumer onError = new Consumer() {
        @Override
        public final void accept(Object obj) throws Exception {
            Throwable error = (Throwable) obj;
            ResultsPresenter.this.resultsView.showException(error, app.view.dialog.ThemedDialog.DialogStyle.REGULAR_DIALOG);
        }
    };
    /**
     * Casts the emitted value to a List and hands it unchanged to showResults.
     */
    public final Consumer onItems = new Consumer() {
        @Override
        public final void accept(Object obj) throws Exception {
            List list = (List) obj;
            ResultsPresenter.this.resultsView.showResults(list);
        }
    };
    public ResultsView resultsView;
    public BehaviorSubject<String> queryRelay;
    public final AccountSwitcher tracker;

    public interface ResultsView extends BaseView {
        void showResults(List<ActionItem> list);
    }

    @Inject
    public ResultsPresenter(SyncUseCase syncUseCase, RealmRepository realmRepository, AccountSwitcher accountSwitcher, CompositeDisposable compositeDisposable, Scheduler scheduler) {
        this.dataSource = syncUseCase;
        this.tracker = accountSwitcher;
        this.disposables = compositeDisposable;
        this.scheduler = scheduler;
    }

    @Override
    public final void attachView(BaseView baseView) {
        // A view that is not a ResultsView throws ClassCastException here. Storing the same
        // reference in view keeps this class and its base pointing at one view.
        this.resultsView = (ResultsView) baseView;
        this.view = this.resultsView;
    }
}
