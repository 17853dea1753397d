/*
 * Presents an action summary by pairing the loaded action with the user's study record.
 * StateCombiner mode 19 merges the two, the query runs on the Realm query scheduler, and repeated
 * equal states are dropped. Each remaining state is delivered on the injected scheduler to
 * viewStateHandler. The attach methods point three view fields at one view, which must implement
 * ActionSummaryView.
 */
package app.presenter.action;

import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.view.actions.BaseActionActivity;

import app.chapter.UserSearch;
import app.config.RealmRepository;
import app.forms.LocalStore;
import app.forms.NotesRenderer;
import app.combine.StateCombiner;
import app.download.DeviceInfoProvider;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;

import javax.inject.Inject;

public final class ActionSummaryPresenter extends BaseActionPresenter<ActionSummaryPresenter.ActionSummaryView> {

    public interface ActionSummaryView extends BaseActionView {
        void showAction(ActionModel actionModel);
    }

    /**
     * Receives each distinct combined state. It is built with mode 7 and a reference to this
     * presenter.
     */
    public final SwitchingCallbackAdapter viewStateHandler = new SwitchingCallbackAdapter(7, this);
    public ActionSummaryView view;

    @Inject
    public ActionSummaryPresenter(DeviceInfoProvider deviceProvider, LocalStore localStore, NotesRenderer notesRenderer,
                                  SessionStateManager sessionStateManager, UserSearch userSearch, RealmRepository realm,
                                  AnalyticsTracker analytics, io.reactivex.disposables.CompositeDisposable disposables, io.reactivex.Scheduler scheduler) {
        super(deviceProvider, localStore, notesRenderer, sessionStateManager, userSearch, analytics, realm, disposables, scheduler);
    }

    @Override
    public final void subscribe() {
        // combineLatest emits only after both the action stream and the study stream have produced
        // a value, and again whenever either one changes.
        disposables.add(
                io.reactivex.Flowable.combineLatest(
                                loadActionObservable(),
                                loadUserStudy(),
                                new StateCombiner(19, this)).subscribeOn(app.config.RealmQueryScheduler.getInstance()).distinctUntilChanged().observeOn(scheduler)
                        .subscribe(viewStateHandler, errorHandler));
    }

    @Override
    public final void attachActivity(BaseActionActivity activity) {
        // All three fields end up holding the same activity. A cast failure throws
        // ClassCastException before any field is changed.
        this.view = (ActionSummaryView) activity;
        this.actionView = (ActionSummaryView) activity;
        super.view = (ActionSummaryView) activity;
    }

    @Override
    public final void attachView(BaseView view) {
        // Same binding as attachActivity, for a view that is not the activity.
        this.view = (ActionSummaryView) view;
        this.actionView = (ActionSummaryView) view;
        super.view = (ActionSummaryView) view;
    }
}
