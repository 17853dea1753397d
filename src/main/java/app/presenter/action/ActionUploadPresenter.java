/*
 * Presenter for an action whose answer is an uploaded file. subscribe merges five sources into one
 * state through StateCombiner and shows it with actionConsumer: the user study, the action
 * (switch-mapped through a SwitchingCallbackAdapter), a cached task query keyed by course key and
 * action id, rewards, and pricing. Each study also updates the reminder state as it arrives.
 * attachFile checks a picked file, stores its Uri, queues an UploadTask through uploadAction and
 * then asks the view to start the upload. photoUri and fileUri are the shared state that
 * uploadAction reads.
 */
package app.presenter.action;

import android.content.Context;
import android.net.Uri;

import app.chapter.UserSearch;
import app.combine.StateCombiner;
import app.config.ActionKeyQuery;
import app.config.CachedQueries;
import app.config.RealmRepository;
import app.forms.LocalStore;
import app.forms.NotesRenderer;
import app.download.DeviceInfoProvider;
import app.util.FileUtils;
import app.util.StringUtils;
import com.mivetor.app.models.queue.UploadTask;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.models.viewmodels.StudyViewModel;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.view.actions.BaseActionActivity;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;

import java.util.List;

import javax.inject.Inject;

public final class ActionUploadPresenter extends BaseActionPresenter<ActionUploadPresenter.InternalView> {

  public InternalView localView;

  /**
   * attachFile clears photoUri whenever it sets fileUri, so a queued task carries only the file.
   */
  public Uri photoUri = null;
  public Uri fileUri = null;

  public StudyViewModel studyViewModel;
  /** Whether the loaded study is marked, and whether it holds an answer. */
  public boolean studyMarked;
  public boolean hasAnswer;

  /**
   * Kind 0 shows the combined action model. Kind 1 rebuilds studyViewModel and the answer fields
   * from a study and task pair.
   */
  public final StudyActionConsumer actionConsumer =
      new StudyActionConsumer(this, 0);
  public final StudyActionConsumer studyConsumer =
      new StudyActionConsumer(this, 1);

  @Inject
  public ActionUploadPresenter(
      DeviceInfoProvider deviceInfoProvider,
      LocalStore dataStore,
      NotesRenderer notesRenderer,
      SessionStateManager sessionState,
      UserSearch courseRepo,
      RealmRepository realmObservableRepository,
      com.mivetor.app.repository.app.AnalyticsTracker anaTracker,
      io.reactivex.disposables.CompositeDisposable disposables,
      io.reactivex.Scheduler scheduler
  ) {
    super(deviceInfoProvider, dataStore, notesRenderer, sessionState, courseRepo, anaTracker,
        realmObservableRepository, disposables, scheduler);
  }

  @Override
  public final void subscribe() {
    io.reactivex.Flowable studyObservable =
        loadUserStudy().doOnNext(new StudyActionConsumer(this, 2));

    io.reactivex.Flowable actionObservable =
        loadActionObservable()
            .switchMap(new SwitchingCallbackAdapter(17, this));

    // The key parts are filled inside the assignments, so courseKey and actionId serve both as
    // query arguments and as the two parts that buildKey joins into the cache key.
    String[] keyParts = new String[2];
    String courseKey = keyParts[0] =
        StringUtils.companyCourseKey(actionModel.getCompanyId(), actionModel.getCourseId());
    String actionId = keyParts[1] = actionModel.getActionId();

    // combineLatest emits only after every source has emitted at least once, and then again
    // whenever any one of them emits.
    io.reactivex.Flowable actionData =
        io.reactivex.Flowable.combineLatest(
            studyObservable, actionObservable,
            CachedQueries.cache(new ActionKeyQuery(realmObservableRepository, courseKey, actionId, 16), realmObservableRepository.taskCache,
                StringUtils.buildKey(keyParts), scheduler),
            loadRewards(), loadPricing(), new StateCombiner(17, this)
        );
    disposables.add(
        actionData.subscribeOn(app.config.RealmQueryScheduler.getInstance()).distinctUntilChanged().observeOn(scheduler)
            .subscribe(actionConsumer, errorHandler));

    setupSubscriptions();
  }

  public final void attachFile(Context context, Uri url, String name) {
    // An invalid file clears fileUri and shows an error. Nothing is queued and completion is left
    // unchanged.
    if (!FileUtils.isValidFile(context, url)) {
      fileUri = null;
      localView.showFileError();
    } else {
      photoUri = null;
      fileUri = url;
      // Order: mark the action completed, queue the task while fileUri is set and photoUri is
      // null, then tell the view to start the upload with a null description and the
      // company-course key.
      setCompleted(true);
      uploadAction();
      InternalView view = localView;
      String courseKey = StringUtils.companyCourseKey(actionModel.getCompanyId(), actionModel.getCourseId());
      actionModel.getUserId();
      view.startUpload(name, null, courseKey, true);
    }
  }

  public final void uploadAction() {
    // The answer holds a fixed marker while the task is pending. The task id is the current time
    // in milliseconds, the Uris are passed as strings or null, and the owner is formatted as
    // "user:" followed by the user id.
    answer = "#uploading";
    UploadTask upload = new UploadTask(System.currentTimeMillis(),
        actionModel.getCompanyId(), actionModel.getCourseId(),
        actionModel.getChapterId(),
        actionModel.getActionId(), null,
        photoUri != null ? photoUri.toString() : null,
        fileUri != null ? fileUri.toString() : null,
        String.format("user:%s", actionModel.getUserId()),
        true);
    taskInteractor.enqueueTask(upload);
  }

  @Override
  public final void attachView(BaseView v) {
    InternalView internalView = (InternalView) v;
    view = internalView;
    actionView = internalView;
    localView = internalView;
  }

  @Override
  public final void attachActivity(BaseActionActivity a) {
    InternalView internalView = (InternalView) a;
    view = internalView;
    actionView = internalView;
    localView = internalView;
  }

  public interface InternalView extends BaseActionView {
    void showAction(
        ActionModel actionModel,
        StudyViewModel studyViewModel,
        String contentText,
        List<String> notes,
        boolean studyLocked
    );

    void startUpload(String name, String description, String courseKey, boolean startedByUser);

    void showFileError();
  }
}
