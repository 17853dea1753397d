/*
 * Backs the editor for an action with uploaded media. load fetches the action for the model's
 * chapter and action ids, sets its content URI and fills the view through FileUploadEventHandler,
 * so attachView must come first. observeState joins the action, the changed flag and the alternate
 * URL, full-size and audio subjects in FileUploadStateCombiner. That combiner writes the
 * differences into draftBuilder and returns whether saving is possible. uploadFile asks for an
 * upload URL sized to the chosen file, hands it to UploadFunction, and brackets the work with the
 * view's loading indicator.
 */
package com.mivetor.app.presentation.ellazo.actions;

import android.net.Uri;
import android.text.TextUtils;

import com.mivetor.app.models.realm.Action;
import com.mivetor.app.view.ellazo.curators.base.BaseEditView;

import java.io.File;

import javax.inject.Inject;

import app.adapters.CourseRepository;
import app.config.ContentRepository;
import app.config.RealmQueryScheduler;
import app.course.ContentUtils;
import app.di2.UploadFunction;
import app.di2.UploadManager;
import app.dispatch.ObservableUtils;
import app.feed.MappingFunction;
import app.reactive.ValueHolder;
import app.util.FileUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public final class FileUploadPresenter extends ActionPresenter {

    public FileUploadView view;

    public final FileUploadEventHandler eventHandler = new FileUploadEventHandler(this, 0);

    /**
     * Whether the picture opens at full size, as switched on the form (the action's
     * contentUrlOrgEnabled).
     */
    public final BehaviorSubject<Boolean> fullSizeImagesSubject = BehaviorSubject.create();

    /**
     * The audio address typed or uploaded on the form.
     */
    public final BehaviorSubject<ValueHolder<String>> audioSubject = BehaviorSubject.create();

    public interface FileUploadView extends ActionView {
        void showActionDetails(String title, String description, String userAction,
                               String url, boolean contentUrlOrgEnabled, String urlAlt, String audioUrl,
                               String companyId, String courseId, String actionId, int interval
        );
        void showError(String message);
    }

    @Inject
    public FileUploadPresenter(
            ContentRepository contentRepository,
            CourseRepository courseRepository,
            CompositeDisposable disposables,
            Scheduler scheduler
    ) {
        super(contentRepository, courseRepository, disposables, scheduler);
    }

    @Override
    public final void attachView(BaseEditView editView) {
        // Throws ClassCastException unless the view implements FileUploadView.
        FileUploadView fileUploadView = (FileUploadView) editView;
        attachedView = fileUploadView;
        this.view = fileUploadView;
    }

    @Override
    public final void load() {
        super.load();

        Observable<ValueHolder<Action>> actionObs = contentRepository
                .fetchActions(actionModel.getChapterId(), actionModel.getActionId())
                .doOnNext(new FileUploadEventHandler(this, 1));
        RealmQueryScheduler queryScheduler = RealmQueryScheduler.instance;

        disposables.add(ObservableUtils.applySchedulers(scheduler, actionObs).subscribe(eventHandler, errorHandler));
    }

    @Override
    public final Observable<Boolean> observeState() {
        Observable<Boolean> changed$ = observeChanged();

        Observable<ValueHolder<Action>> filtered$ = contentRepository.fetchActions(actionModel.getChapterId(), actionModel.getActionId())
                .filter(new MappingFunction(22));
        Observable<Action> action$ = filtered$.map(holder -> holder.value);

        // altTitleSubject is inherited from ActionPresenter. The argument order must match the
        // parameter casts in FileUploadStateCombiner.apply, and no state is emitted until all five
        // sources have a value.
        return Observable.combineLatest(action$, changed$, altTitleSubject, fullSizeImagesSubject, audioSubject, new FileUploadStateCombiner(this));
    }

    public final void uploadFile(Uri pictureUri) {
        CompositeDisposable pending = disposables;
        UploadManager dispatch = uploadManager;

        // For course id "c1" this gives "course:c1".
        String walletIdentifier = String.format("course:%s", actionModel.getCourseId());
        String filePath = FileUtils.getPathFromUri(dispatch.context.getApplicationContext(), pictureUri);
        // Falls back to the URI's own path when no file path can be resolved from it.
        File pictureFile = new File(!TextUtils.isEmpty(filePath) ? filePath : pictureUri.getPath());
        // This is the stream used when the file does not exist: it fails at once with this message
        // and reaches errorHandler.
        Observable disposable = Observable.error(new Throwable("Exception while converting file"));
        if (pictureFile.exists()) {
            // The URL request runs on the io scheduler and sends the file size in bytes from
            // File.length.
            disposable = dispatch.userApi.getUrlToUploadAudioRx(pictureFile.length(), walletIdentifier)
                    .subscribeOn(Schedulers.io())
                    .flatMap(new UploadFunction(dispatch, pictureUri, pictureFile, 0));
        }
        // Results are observed on the main thread because the handlers call the view. Loading
        // shows on subscribe, and FileUploadStateCombiner.run hides it after completion or error.
        // The subscription joins disposables.
        pending.add(disposable
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new FileUploadEventHandler(this, 2))
                .doOnTerminate(new FileUploadStateCombiner(this))
                .subscribe(new FileUploadEventHandler(this, 3), errorHandler));
    }
}
