/*
 * Presenter for a certificate action that combines three live sources into the data shown on
 * screen. subscribe merges the current user, the user study for this action, and the user
 * subscription for the action's course through a code-23 StateCombiner. The result is delivered to
 * a code-0 CertificateCallback, and errors go to the inherited errorHandler. actionModel must be
 * set before subscribe, because its company, course, chapter and action ids are read to build the
 * queries. The attach methods set all three view references that the callbacks and the base class
 * use.
 */
package app.presenter.action;

import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.view.actions.BaseActionActivity;

import javax.inject.Inject;

import app.combine.StateCombiner;
import app.dispatch.ProgressStore;
import app.feed.MappingFunction;
import app.reactive.ValueHolder;
import app.chapter.UserSearch;
import app.config.RealmRepository;
import app.forms.LocalStore;
import app.forms.NotesRenderer;
import app.util.GroupUtils;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;
import app.download.DeviceInfoProvider;
import app.dispatch.RecordMapper;

public final class CertificatePresenter2 extends BaseActionPresenter<CertificatePresenter2.CertificateView> {
    public CertificateView certificateView;

    /**
     * Receives each combined CertificateData2 from subscribe.
     */
    public final CertificateCallback certificateHandler = new CertificateCallback(this, 0);

    /**
     * Code-1 callback for a certificate URL response; no subscription in this file uses it.
     */
    public final CertificateCallback certificateUrlHandler = new CertificateCallback(this, 1);
    
    public final ProgressStore certificateRepository;

    @Inject
    public CertificatePresenter2(DeviceInfoProvider deviceInfoProvider, LocalStore localStore, NotesRenderer notesRenderer, SessionStateManager sessionStateManager, ProgressStore certificateRepository, UserSearch userSearch, RealmRepository realmRepository, AnalyticsTracker analyticsTracker, io.reactivex.disposables.CompositeDisposable compositeDisposable, io.reactivex.Scheduler scheduler) {
        super(deviceInfoProvider, localStore, notesRenderer, sessionStateManager, userSearch, analyticsTracker, realmRepository, compositeDisposable, scheduler);
        this.certificateRepository = certificateRepository;
    }

    @Override
    public void attachView(BaseView view) {
        this.view = (CertificateView) view;
        this.actionView = (CertificateView) view;
        this.certificateView = (CertificateView) view;
    }

    @Override
    public void attachActivity(BaseActionActivity activity) {
        this.view = (CertificateView) activity;
        this.actionView = (CertificateView) activity;
        this.certificateView = (CertificateView) activity;
    }

    @Override
    public void subscribe() {
        RealmRepository repository = this.realmObservableRepository;
        io.reactivex.Flowable currentUser = repository.observeCurrentUser(scheduler).map(new MappingFunction(20));
        // The study query is keyed by the course key built from the company and course ids, plus
        // the chapter and action ids.
        io.reactivex.Flowable<ValueHolder<UserStudy>> userStudy = repository.observeUserStudyByAction(GroupUtils.courseKey(this.actionModel.getCompanyId(), this.actionModel.getCourseId()), this.actionModel.getChapterId(), this.actionModel.getActionId(), scheduler);
        // The same key is built again from the same two ids for the subscription query.
        String courseKey = GroupUtils.courseKey(this.actionModel.getCompanyId(), this.actionModel.getCourseId());
        // combineLatest emits nothing until all three sources have emitted once. After that, any
        // new value from any one source combines again with the latest values of the other two.
        io.reactivex.Flowable combined = io.reactivex.Flowable.combineLatest(currentUser, userStudy, certificateRepository.store.observeUserSubscription(scheduler, courseKey).map(new RecordMapper(4)), new StateCombiner(23, this));
        // The sources are queried on the Realm query scheduler. Equal consecutive results are
        // dropped, and delivery happens on the injected scheduler.
        disposables.add(combined.subscribeOn(app.config.RealmQueryScheduler.getInstance()).distinctUntilChanged().observeOn(scheduler).subscribe(certificateHandler, errorHandler));
    }

    public interface CertificateView extends BaseActionView {

        void showCertificate(String title, String name, String url, boolean isValid);

        void showCertificateUrl(ActionModel actionModel, String url);
    }

    /**
     * Non-static inner class, so creating one needs an enclosing CertificatePresenter2 instance.
     */
    public final class CertificateData2 {
        public final String title;
        public final boolean valid;
        public final String name;
        public final String url;

        public CertificateData2(String title, boolean valid, String name, String url) {
            this.title = title;
            this.valid = valid;
            this.name = name;
            this.url = url;
        }
    }
}
