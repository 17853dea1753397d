/*
 * Presents a question-and-answer action. subscribe combines the study record, the action (switched
 * through SwitchingCallbackAdapter mode 20), rewards, pricing and shared state. StateCombiner mode
 * 21 reduces these to the value that actionLoadedConsumer shows, after the query runs on the Realm
 * query scheduler and repeated values are dropped. setupSubscriptions is called afterwards. The
 * study consumer keeps the presenter's answer and sharing flag up to date, and the action consumer
 * reads them when it shows the action.
 */
package app.presenter.action;

import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.view.actions.BaseActionActivity;

import app.chapter.UserSearch;
import app.config.RealmRepository;
import app.forms.LocalStore;
import app.forms.NotesRenderer;
import app.combine.StateCombiner;
import app.download.DeviceInfoProvider;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;

import java.util.List;

import javax.inject.Inject;

public final class QaPresenter extends BaseActionPresenter<QaPresenter.QaView> {

    public boolean answered = false;

    public interface QaView extends BaseActionView {
        void showQaAction(ActionModel action, String answer, String description, List<String> notes, String companyId, String courseId, String actionId, boolean enabled, boolean isReadOnly);

        void showFeedbackBadge(boolean isReadOnly);

        void setCompletedState(boolean completed);
    }

    public QaView view;

    @Inject
    public QaPresenter(DeviceInfoProvider deviceProvider, LocalStore localStore, NotesRenderer notesRenderer,
                       SessionStateManager sessionStateManager, UserSearch userSearch, RealmRepository realm,
                       AnalyticsTracker analytics, io.reactivex.disposables.CompositeDisposable disposables, io.reactivex.Scheduler scheduler) {
        super(deviceProvider, localStore, notesRenderer, sessionStateManager, userSearch, analytics, realm, disposables, scheduler);
    }

    public final boolean allowsNavigation() {
        return false;
    }

    public final QaStateConsumer actionLoadedConsumer = new QaStateConsumer(this, 0);
    /**
     * Mode 1 copies a study record's answer and sharing flag into the presenter.
     */
    public final QaStateConsumer studyConsumer = new QaStateConsumer(this, 1);

    @Override
    public final void subscribe() {

        // switchMap drops the inner stream for an earlier action when a new one arrives, so only
        // the latest action's mapped result is combined. combineLatest emits only after all five
        // sources have emitted.
        disposables.add(
                io.reactivex.Flowable.combineLatest(
                                loadUserStudy(),
                                loadActionObservable().switchMap(new SwitchingCallbackAdapter(20, this)),
                                loadRewards(),
                                loadPricing(),
                                loadSharedState(),
                                new StateCombiner(21, this)).subscribeOn(app.config.RealmQueryScheduler.getInstance()).distinctUntilChanged().observeOn(scheduler)
                        .subscribe(actionLoadedConsumer, errorHandler));

        // Runs after the combined subscription has been added to disposables.
        setupSubscriptions();
    }

    @Override
    public final void attachActivity(BaseActionActivity activity) {
        // All three view fields hold the same activity, which must implement QaView.
        this.view = (QaView) activity;
        this.actionView = (QaView) activity;
        super.view = (QaView) activity;
    }

    @Override
    public final void attachView(BaseView view) {
        this.view = (QaView) view;
        this.actionView = (QaView) view;
        super.view = (QaView) view;
    }
}
