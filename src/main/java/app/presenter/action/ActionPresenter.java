/*
 * Presents an action whose answer is a file. subscribe joins the user's study, the action, a
 * stored query for the action, rewards and pricing into one combined state, and then adds the base
 * presenter's shared-state, feedback and answer streams. The view is shown either a thumbnail or
 * the answer file: answers held as network URLs are first signed with the company-course signature
 * before they are shown or downloaded, while local ones are parsed and opened directly.
 * deleteAnswer undoes an upload by queuing a delete task and marking the action not completed. All
 * subscriptions go into the shared disposables set.
 */
package app.presenter.action;

import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;

import app.combine.StateCombiner;
import app.chapter.UserSearch;
import app.config.RealmQueryHelper;
import app.config.RealmQueryTask;
import app.config.RealmRepository;
import app.dispatch.ValueMapper;
import app.forms.LocalStore;
import app.forms.NotesRenderer;
import app.download.DeviceInfoProvider;
import app.tasks.SwitchCallable;
import app.signature.SignatureCache;
import app.util.StringUtils;

import com.mivetor.app.models.queue.DeleteUploadFileTask;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.models.viewmodels.StudyViewModel;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.view.actions.BaseActionActivity;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.operators.flowable.FlowableDoOnEach;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;

public final class ActionPresenter extends BaseActionPresenter<ActionPresenter.ActionView> {
    public final SignatureCache fileSignaturesInteractor;
    public final StudyActionConsumer2 taskHandler = new StudyActionConsumer2(this, 3);
    public final StudyActionConsumer2 feedbackHandler = new StudyActionConsumer2(this, 4);
    public ActionView fileView;
    public Uri fileUri;
    public Uri thumbnailUri;
    public StudyViewModel studyViewModel;
    // The file the system's download of the answer produced (set by the upload screen's receiver).
    public Uri downloadedFileUri;

    @Inject
    public ActionPresenter(DeviceInfoProvider eventBoxInteractor,
                           LocalStore localStore, NotesRenderer notesRenderer, SessionStateManager sessionStateManager,
                           UserSearch userSearch, SignatureCache signatureCache, RealmRepository realmRepository,
                           AnalyticsTracker analyticsTracker, CompositeDisposable compositeDisposable, Scheduler scheduler) {
        super(eventBoxInteractor, localStore, notesRenderer, sessionStateManager, userSearch, analyticsTracker, realmRepository, compositeDisposable, scheduler);
        this.fileSignaturesInteractor = signatureCache;
    }

    /**
     * combineLatest emits nothing until each of the five sources has emitted once, then emits a
     * new StateCombiner result on any change; that result goes to feedbackHandler, and errors from
     * every source go to errorHandler. setupSubscriptions runs last and also reads actionModel, so
     * actionModel must be set before subscribe.
     */
    @Override public final void subscribe() {
        CompositeDisposable compositeDisposable = this.disposables;
        Flowable userStudy = loadUserStudy().doOnNext(new StudyActionConsumer2(this, 2));
        Flowable map = loadActionObservable().switchMap(new SwitchingCallbackAdapter(23, this));
        String[] strArr = new String[2];
        // The two keys are stored into strArr as they are read, so joinKeys below sees both the
        // company-course key and the action id, and the same two values key the query task.
        String buildKey = strArr[0] = StringUtils.buildKey(this.actionModel.getCompanyId(), this.actionModel.getCourseId());
        String actionId = strArr[1] = this.actionModel.getActionId();
        Scheduler scheduler = this.scheduler;
        RealmRepository repository = this.realmObservableRepository;
        Flowable combineLatest =
                Flowable.combineLatest(userStudy, map, RealmQueryHelper.observeQuery(new RealmQueryTask(repository, buildKey, actionId, 38), repository.realmProvider, StringUtils.joinKeys(strArr), scheduler), loadRewards(), loadPricing(), new StateCombiner(24, this));
        Scheduler scheduler2 = this.scheduler;
        compositeDisposable.add(Flowable.defer(new SwitchCallable(combineLatest, 7, scheduler2)).subscribe(this.feedbackHandler, this.errorHandler));
        setupSubscriptions();
    }

    /**
     * Prefers the thumbnail: if thumbnailUri is set and a view is attached, it is shown and the
     * method ends, with Unit only recording that showFile ran. With no thumbnail or no view it
     * falls back to the study's answer, and does nothing when the study or its answer is null.
     */
    public final void showContent() {
        Uri uri = this.thumbnailUri;
        if (uri != null) {
            ActionView actionView = this.fileView;
            Unit unit = null;
            if (actionView != null) {
                actionView.showFile(uri);
                unit = Unit.INSTANCE;
            }
            if (unit != null) {
                return;
            }
        }
        StudyViewModel studyViewModel2 = this.studyViewModel;
        if (studyViewModel2 != null) {
            String answer = studyViewModel2.getAnswer();
            if (answer != null) {
                CompositeDisposable compositeDisposable;
                String buildKey;
                // A network answer is signed off the main thread, using the cache for the
                // company-course key and ValueMapper, and delivered on the main thread; any other
                // answer is parsed as a Uri and shown directly.
                if (URLUtil.isNetworkUrl(answer)) {
                    compositeDisposable = this.disposables;
                    SignatureCache signatureCache = this.fileSignaturesInteractor;
                    buildKey = StringUtils.buildKey(this.actionModel.getCompanyId(), this.actionModel.getCourseId());
                    compositeDisposable.add(signatureCache.getSignature(buildKey).map(new ValueMapper(answer, 13)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new StudyActionConsumer2(this, 0)).subscribe(new StudyActionConsumer2(this, 1), this.errorHandler));
                    return;
                }
                ActionView actionView2 = this.fileView;
                if (actionView2 != null) {
                    Uri parse = Uri.parse(answer);
                    actionView2.showFile(parse);
                    Unit unit2 = Unit.INSTANCE;
                }
            }
        }
    }

    /**
     * Removes the uploaded answer file: queues its deletion, clears the answer and shows the upload
     * option again.
     */
    public final void deleteAnswer() {
        // unshareFromGroup puts the current answer into its ShareTask, so it must run before
        // answer is cleared below.
        if (this.sharedToGroup) {
            unshareFromGroup();
        }
        this.answer = null;
        this.fileUri = null;
        if (this.studyViewModel != null) {
            this.studyViewModel.setAnswer(null);
        }
        this.taskInteractor.enqueueTask(new DeleteUploadFileTask(System.currentTimeMillis(), this.actionModel.getCompanyId(),
                this.actionModel.getCourseId(), this.actionModel.getChapterId(), this.actionModel.getActionId(),
                this.actionModel.getContentType()));
        // setCompleted re-runs updateView, which switches the view to the reminder or pending
        // state.
        setCompleted(false);
        if (this.fileView != null) {
            this.fileView.showUploadedFileName(null);
        }
    }

    /**
     * Hands the answer file to the view: a network answer is signed first and then downloaded, a
     * local one is opened as it is.
     */
    public final void downloadAnswer() {
        String answer = this.studyViewModel != null ? this.studyViewModel.getAnswer() : null;
        // Does nothing without an answer or without an attached view.
        if (answer == null || this.fileView == null) {
            return;
        }
        if (URLUtil.isNetworkUrl(answer)) {
            String buildKey = StringUtils.buildKey(this.actionModel.getCompanyId(), this.actionModel.getCourseId());
            // fileView is checked again inside the callback because destroy may clear it while the
            // signature request is still running.
            this.disposables.add(this.fileSignaturesInteractor.getSignature(buildKey).map(new ValueMapper(answer, 13))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(url -> { if (this.fileView != null) this.fileView.downloadFile((String) url); }, this.errorHandler));
            return;
        }
        this.fileView.showFile(Uri.parse(answer));
    }

    public final void downloadFile() {
        downloadAnswer();
    }

    /**
     * Clearing fileView after the base teardown makes showContent and downloadAnswer skip any view
     * work that arrives later.
     */
    @Override public final void destroy() {
        super.destroy();
        this.fileView = null;
    }

    /**
     * Always false for this presenter, overriding the base rule.
     */
    @Override public final boolean isCompletionEnabled() {
        return false;
    }

    /**
     * The one view object is stored in all three fields, so base code and file-specific code reach
     * the same view; a view that is not an ActionView fails the cast with ClassCastException.
     */
    @Override public final void attachView(BaseView baseView) {
        ActionView actionView = (ActionView) baseView;
        this.view = actionView;
        this.actionView = actionView;
        this.fileView = actionView;
    }

    /**
     * Same as attachView, for an activity.
     */
    @Override public final void attachActivity(BaseActionActivity baseActionActivity) {
        ActionView actionView = (ActionView) baseActionActivity;
        this.view = actionView;
        this.actionView = actionView;
        this.fileView = actionView;
    }

    public interface ActionView extends BaseActionView {
        void showToast(String str);

        void showProgress();

        void showContent(ActionModel actionModel, StudyViewModel studyViewModel, String str, List<String> list, boolean z);

        void showFile(Uri uri);

        void dismissProgress();

        void showError(String str);

        void close();

        void showUploadedFileName(String fileName);

        void openFilePicker();

        void confirmDelete(ArrayList<View.OnClickListener> listeners);

        void downloadFile(String url);

        void showFileTooBigError();
    }
}
