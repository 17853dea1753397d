package com.mivetor.app.presentation.ellazo.actions;

import android.net.Uri;

import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.models.viewmodels.EditViewModel;
import com.mivetor.app.view.ellazo.curators.base.BaseEditView;
import com.mivetor.app.view.gcm.DeeplinkData;

import app.adapters.CourseRepository;
import app.config.ContentRepository;
import app.course.CourseDraft;
import app.di2.UploadManager;
import app.forms.AccountSwitcher;
import app.forms.RewardRepository;
import app.reactive.ValueHolder;
import app.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the action editors: holds the action being edited, the edits typed so far (title,
 * type, description, time, image) and the draft built from them; the save control follows
 * whether anything differs from the stored action.
 */
public abstract class ActionPresenter<V extends ActionView> {

    public enum ChangeType {
        NO_CHANGE, ADDED, REMOVED
    }

    public enum ImageChange {
        NO_CHANGE, ADDED, REMOVED
    }

    public final ContentRepository contentRepository;
    public final CourseRepository courseRepository;
    public final CompositeDisposable disposables;
    public Scheduler scheduler;
    public AccountSwitcher accountSwitcher;
    public UploadManager uploadManager;
    public RewardRepository rewardRepository;
    public V attachedView;
    public ActionModel actionModel;
    public Uri image;
    public ImageChange imageChange = ImageChange.NO_CHANGE;
    public final CourseDraft.CourseDraftBuilder draftBuilder = new CourseDraft.CourseDraftBuilder();
    public final BehaviorSubject<String> titleSubject = BehaviorSubject.create();
    public final BehaviorSubject<String> typeSubject = BehaviorSubject.create();
    public final BehaviorSubject<String> descriptionSubject = BehaviorSubject.create();
    public final BehaviorSubject<Double> interactionTimeSubject = BehaviorSubject.create();
    public final BehaviorSubject<Boolean> changedSubject = BehaviorSubject.createDefault(Boolean.FALSE);
    /**
     * The alternate title typed in the media editors; compared with the action's alternate text.
     */
    public final BehaviorSubject<ValueHolder<String>> altTitleSubject = BehaviorSubject.create();
    public final ActionDispatcher errorHandler = new ActionDispatcher(this, 0);
    /**
     * A saved action: the view says so; the flag tells whether it was saved for publishing.
     */
    public final Consumer<Boolean> resultHandler = new Consumer<Boolean>() {
        @Override
        public void accept(Boolean publish) {
            if (attachedView != null) {
                attachedView.showSuccess();
            }
        }
    };

    /**
     * A deleted action: the editor closes with a result, so the session list reloads.
     */
    public final Consumer<Object> deleteHandler = new Consumer<Object>() {
        @Override
        public void accept(Object result) {
            if (attachedView != null) {
                attachedView.finishWithSuccess();
            }
        }
    };

    public ActionPresenter(ContentRepository contentRepository, CourseRepository courseRepository, CompositeDisposable disposables, Scheduler scheduler) {
        this.contentRepository = contentRepository;
        this.courseRepository = courseRepository;
        this.disposables = disposables;
        this.scheduler = scheduler;
    }

    @SuppressWarnings("unchecked")
    public void attachView(BaseEditView view) {
        attachedView = (V) view;
    }

    public void detachView() {
        attachedView = null;
    }

    public final void onLoadActionModel(BaseEditView view, ActionModel actionModel) {
        this.actionModel = actionModel;
        attachView(view);
        load();
    }

    /**
     * Keeps the save control in step with the edits; subclasses add the loading of their action.
     */
    public void load() {
        // Every editor's title, description and time go into the draft (observeValidity); an editor with
        // fields of its own checks them in its observeState, and either change enables the save.
        Observable<Boolean> state = Observable.combineLatest(observeValidity(), observeState(), (base, own) -> base || own);
        disposables.add(state.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean enabled) {
                        if (attachedView != null) {
                            attachedView.showProgress(enabled);
                        }
                    }
                }, errorHandler));
        if (rewardRepository != null) {
            disposables.add(rewardRepository.loadRewards(actionModel.getActionId()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ActionDispatcher(this, 1), errorHandler));
        }
    }

    /**
     * True while the typed fields, or anything reported by observeChanged, differ from the stored
     * action.
     */
    public Observable<Boolean> observeState() {
        return observeValidity();
    }

    /**
     * The base validity the editors build their own state on.
     */
    public final Observable<Boolean> observeValidity() {
        Observable<Action> action = contentRepository.fetchActions(actionModel.getChapterId(), actionModel.getActionId())
                .filter(holder -> holder.value != null).map(holder -> holder.value);
        // An editor that shows no description or time (link, certificate, puzzle) leaves the stored ones as they are.
        return action.switchMap(stored -> Observable.combineLatest(Observable.just(stored), typeSubject, titleSubject,
                descriptionSubject.map(ValueHolder::new).startWith(new ValueHolder<>(stored.getDescription())), observeChanged(),
                interactionTimeSubject.startWith((double) stored.getInteractionTime()),
                (a, type, title, desc, changed, time) -> (Boolean) new ActionDispatcher(this, 0).apply(a, type, title, desc, changed, time)));
    }

    public Observable<Boolean> observeChanged() {
        return changedSubject;
    }

    /**
     * The picture or media the stored action already has; later picks are compared with it.
     */
    public final void setContentUri(Uri uri) {
        image = uri;
        imageChange = ImageChange.NO_CHANGE;
    }

    public final void setActionImage(Uri uri) {
        imageChange = uri == image || (uri != null && uri.equals(image)) ? imageChange : uri == null ? ImageChange.REMOVED : ImageChange.ADDED;
        image = uri;
        changedSubject.onNext(imageChange != ImageChange.NO_CHANGE);
    }

    /**
     * The upload a save has to wait for: the new image's address once uploaded, an empty address
     * for a removed image, or null when the image did not change.
     */
    public final Observable<String> pendingImageUpload() {
        switch (imageChange) {
            case ADDED:
                return resolveUrl(image, StringUtils.buildKey(actionModel.getCompanyId(), actionModel.getCourseId()));
            case REMOVED:
                return Observable.just("");
            default:
                return null;
        }
    }

    public Observable<String> resolveUrl(Uri uri, String key) {
        return uploadManager.uploadPicture(uri, key);
    }

    public void onTextChanged(String text) {
        titleSubject.onNext(text);
    }

    public final void onDescriptionChange(String description) {
        // A new step has no description yet; it counts as an empty one.
        descriptionSubject.onNext(description == null ? "" : description);
    }

    public final void onDescriptionNavigation(String description) {
        attachedView.showEditModel(new EditViewModel(description, actionModel.getContentType(), false, false, actionModel.getCompanyId(),
                actionModel.getCourseId(), actionModel.getChapterId(), actionModel.getActionId(), false));
    }

    public final void launchWebAction() {
        attachedView.openDeeplink(new DeeplinkData(DeeplinkData.DEEPLINK_ACTION, StringUtils.buildKey(actionModel.getCompanyId(), actionModel.getCourseId()),
                actionModel.getCompanyId(), actionModel.getCourseId(), actionModel.getChapterId(), actionModel.getActionId()));
    }

    public void onDestroy() {
        disposables.clear();
        detachView();
    }
}
