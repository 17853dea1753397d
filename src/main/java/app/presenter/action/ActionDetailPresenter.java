/*
 * Presenter for an action detail screen that runs one reactive chain in subscribe. The chain loads
 * the action, lets the inherited loadActionHandler inspect each item, maps it through a code-22
 * adapter, and hands distinct results to a code-8 adapter on the injected scheduler. Errors go to
 * the inherited errorHandler. The subscription is added to the shared disposables so it can be
 * cleared with them. Either attach method must run first, because it sets the view references that
 * the base class and the adapters use.
 */
package app.presenter.action;

import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.view.actions.BaseActionActivity;

import javax.inject.Inject;

import app.chapter.UserSearch;
import app.config.RealmRepository;
import app.download.DeviceInfoProvider;
import app.forms.LocalStore;
import app.forms.NotesRenderer;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;

public final class ActionDetailPresenter extends BaseActionPresenter<ActionDetailPresenter.ActionDetailView> {

    public ActionDetailView detailView;

    /**
     * A single adapter instance built at field initialisation and reused as the success consumer
     * of the subscription.
     */
    public final SwitchingCallbackAdapter actionHandler = new SwitchingCallbackAdapter(8, this);


    @Inject
    public ActionDetailPresenter(DeviceInfoProvider deviceInfoProvider, LocalStore localStore, NotesRenderer notesRenderer, SessionStateManager sessionStateManager, UserSearch userSearch, RealmRepository realmRepository, AnalyticsTracker analyticsTracker, io.reactivex.disposables.CompositeDisposable compositeDisposable, io.reactivex.Scheduler scheduler) {
        super(deviceInfoProvider, localStore, notesRenderer, sessionStateManager, userSearch, analyticsTracker, realmRepository, compositeDisposable, scheduler);
    }

    @Override
    public void subscribe() {
        // subscribeOn moves the loading and the flatMap onto the Realm query scheduler.
        // distinctUntilChanged drops a result equal to the previous one, so the view is not
        // updated again for unchanged data. observeOn then delivers to the handlers on the
        // injected scheduler.
        disposables.add(loadActionObservable()
                .doOnNext(loadActionHandler)
                .flatMap(new SwitchingCallbackAdapter(22, this)).subscribeOn(app.config.RealmQueryScheduler.getInstance()).distinctUntilChanged().observeOn(scheduler)
                .subscribe(actionHandler, errorHandler));
    }

    @Override
    public void attachView(BaseView iView) {
        // All three view fields receive the same object, so the base class and this class address
        // one view; a view that does not implement ActionDetailView throws ClassCastException.
        ActionDetailView actionDetailView = (ActionDetailView) iView;
        view = actionDetailView;
        actionView = actionDetailView;
        detailView = actionDetailView;
    }

    @Override
    public void attachActivity(BaseActionActivity activity) {
        // The activity itself serves as the view here and must implement ActionDetailView.
        ActionDetailView actionDetailView = (ActionDetailView) activity;
        view = actionDetailView;
        actionView = actionDetailView;
        detailView = actionDetailView;
    }

    public interface ActionDetailView extends BaseActionView {

        void showDetail(String name, String type, String description, String actionId, String videoUri, String thumbnailUrl);
    }


}
