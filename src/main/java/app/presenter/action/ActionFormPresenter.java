/*
 * Presents a form-style action by combining the loaded action with the rewards stream. subscribe
 * logs each action through loadActionHandler and passes it through two ImagePresenterBinder steps.
 * A ResultMapper merges the result with rewards, and loadHandler receives it, with errors going to
 * errorHandler. The query work runs on the Realm query scheduler and results are observed on the
 * injected scheduler. Either attach method must run before results are delivered, since it binds
 * the view that the presenter's handlers use.
 */
package app.presenter.action;

import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.view.actions.BaseActionActivity;

import app.adapters.ResultMapper;
import app.chapter.UserSearch;
import app.config.RealmRepository;
import app.forms.LocalStore;
import app.forms.NotesRenderer;
import app.download.DeviceInfoProvider;
import app.signature.SignatureCache;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;

import java.util.List;

import javax.inject.Inject;

public final class ActionFormPresenter extends BaseActionPresenter<ActionFormPresenter.ActionFormView> {

    public final SignatureCache dataSource;
    public ActionFormView view;

    public interface ActionFormView extends BaseActionView {
        void showMessage(String s);

        void showAction(ActionModel action);

        void showAnswers(String q1, String q2, String q3, String q4, String f1, List<String> files, String date, String first, String last, String comments);

        // The action's description once its placeholders are rendered.
        void showDescription(String description);
    }

    /**
     * Terminal subscriber for the combined stream. It is built once with mode 0, while subscribe
     * creates separate binder instances for its flatMap and map steps.
     */
    public final ImagePresenterBinder loadHandler = new ImagePresenterBinder(this, 0);

    @Inject
    public ActionFormPresenter(DeviceInfoProvider deviceProvider, LocalStore localStore, NotesRenderer notesRenderer,
                               SessionStateManager sessionStateManager, UserSearch userSearch,
                               SignatureCache dataSource, RealmRepository realm, AnalyticsTracker analytics,
                               io.reactivex.disposables.CompositeDisposable disposables, io.reactivex.Scheduler scheduler) {
        super(deviceProvider, localStore, notesRenderer, sessionStateManager, userSearch, analytics, realm, disposables, scheduler);
        this.dataSource = dataSource;
    }

    @Override
    public final void subscribe() {
        // distinctUntilChanged drops a combined result equal to the previous one, so the view is
        // not redrawn for repeated identical emissions. The subscription goes into disposables so
        // it is cleared along with the presenter's other subscriptions.
        disposables.add(
                io.reactivex.Flowable.combineLatest(
                                loadActionObservable().doOnNext(loadActionHandler).flatMap(new ImagePresenterBinder(this, 0)).map(new ImagePresenterBinder(this, 1)),
                                loadRewards(),
                                new ResultMapper(25)).subscribeOn(app.config.RealmQueryScheduler.getInstance()).distinctUntilChanged().observeOn(scheduler)
                        .subscribe(loadHandler, errorHandler));
    }

    @Override
    public final void attachView(BaseView view) {
        // All three view fields are set to the same object so the typed field, the superclass
        // field and actionView always agree. The cast throws ClassCastException if the view does
        // not implement ActionFormView.
        this.view = (ActionFormView) view;
        super.view = (ActionFormView) view;
        this.actionView = (ActionFormView) view;
    }

    @Override
    public final void attachActivity(BaseActionActivity activity) {
        // Same binding as attachView, for when the hosting activity itself is the view.
        this.view = (ActionFormView) activity;
        super.view = (ActionFormView) activity;
        this.actionView = (ActionFormView) activity;
    }
}
