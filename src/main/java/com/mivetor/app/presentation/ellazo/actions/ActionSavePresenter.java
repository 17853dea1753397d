/*
 * Backs the save-action editor. load fetches the action for the model's chapter and action ids,
 * sets the content URI with ActionSaveEventHandler branch 0 and shows the details on
 * presenter.view through branch 1, so attachView must run first. observeState fetches the action
 * again and joins it with the changed flag and saveSubject through ActionRunnable to give a
 * savable flag.
 */
package com.mivetor.app.presentation.ellazo.actions;

import com.mivetor.app.models.realm.Action;
import com.mivetor.app.view.ellazo.curators.base.BaseEditView;

import javax.inject.Inject;

import app.adapters.CourseRepository;
import app.config.ContentRepository;
import app.config.RealmQueryScheduler;
import app.course.ContentUtils;
import app.dispatch.ObservableUtils;
import app.feed.MappingFunction;
import app.reactive.ValueHolder;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

public final class ActionSavePresenter extends ActionPresenter {

    public ActionSaveView view;

    /**
     * Branch 1 is the view-filling case of ActionSaveEventHandler; branch 0 only sets the URI.
     */
    public final ActionSaveEventHandler eventHandler = new ActionSaveEventHandler(this, 1);

    public final BehaviorSubject<String> saveSubject = BehaviorSubject.create();

    public interface ActionSaveView extends ActionView {
        void showSaveDetails(String title, String description, String placeholder,
                             String userAction, String url, String companyId, String courseId,
                             String actionId, int interval);
    }

    @Inject
    public ActionSavePresenter(
            ContentRepository contentRepository,
            CourseRepository courseRepository,
            CompositeDisposable disposables,
            Scheduler scheduler
    ) {
        super(contentRepository, courseRepository, disposables, scheduler);
    }

    @Override
    public final void attachView(BaseEditView editView) {
        // Throws ClassCastException unless the view implements ActionSaveView.
        ActionSaveView saveView = (ActionSaveView) editView;
        attachedView = saveView;
        this.view = saveView;
    }

    @Override
    public final void load() {
        super.load();

        Observable<ValueHolder<Action>> actionObs = contentRepository
                .fetchActions(actionModel.getChapterId(), actionModel.getActionId())
                .doOnNext(new ActionSaveEventHandler(this, 0));
        RealmQueryScheduler queryScheduler = RealmQueryScheduler.instance;

        // Held in disposables so it ends with them, and errors are passed to errorHandler.
        disposables.add(ObservableUtils.applySchedulers(scheduler, actionObs).subscribe(eventHandler, errorHandler));
    }

    @Override
    public final Observable<Boolean> observeState() {
        Observable<String> save$ = saveSubject;
        Observable<Boolean> changed$ = observeChanged();

        Observable<ValueHolder<Action>> filtered$ = contentRepository.fetchActions(actionModel.getChapterId(), actionModel.getActionId())
                .filter(new MappingFunction(25));
        Observable<Action> action$ = filtered$.map(holder -> holder.value);
        // combineLatest stays silent until saveSubject has emitted at least once, since it needs a
        // value from each source.
        return Observable.combineLatest(action$, changed$, save$, new ActionRunnable(1, this));

    }
}
