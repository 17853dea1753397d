/*
 * Backs the action description editor and reports whether the form can be saved. load fetches the
 * action for the model's chapter and action ids and routes it through
 * ActionDescriptionEventHandler, which sets the content URI, seeds descriptionSubject and fills
 * the view. attachView must run before load, because the subscriber calls presenter.view.
 * observeState fetches the action again and joins it with the changed flag and the title and
 * description subjects through ActionRunnable.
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

public final class ActionDescriptionPresenter extends ActionPresenter {

    public ActionDescriptionView view;

    public final ActionDescriptionEventHandler eventHandler = new ActionDescriptionEventHandler(this, 0);

    /**
     * BehaviorSubjects keep their latest value, so a later observeState subscriber still receives
     * the current title and description.
     */
    public final BehaviorSubject<String> titleSubject = BehaviorSubject.create();
    public final BehaviorSubject<String> descriptionSubject = BehaviorSubject.create();

    public interface ActionDescriptionView extends ActionView {
        void showDescription(String title, String placeholder, String hint,
                             String userAction, String url, String companyId, String courseId,
                             String actionId, int interval);
    }

    @Inject
    public ActionDescriptionPresenter(
            ContentRepository contentRepository,
            CourseRepository courseRepository,
            CompositeDisposable disposables,
            Scheduler scheduler
    ) {
        super(contentRepository, courseRepository, disposables, scheduler);
    }

    @Override
    public final void attachView(BaseEditView editView) {
        // Throws ClassCastException if the view does not implement ActionDescriptionView.
        ActionDescriptionView descriptionView = (ActionDescriptionView) editView;
        attachedView = descriptionView;
        this.view = descriptionView;
    }

    @Override
    public final void load() {
        super.load();

        // Both doOnNext steps run, in this order, before eventHandler receives the same item.
        Observable<ValueHolder<Action>> actionObs = contentRepository
                .fetchActions(actionModel.getChapterId(), actionModel.getActionId())
                .doOnNext(new ActionDescriptionEventHandler(this, 1))
                .doOnNext(new ActionDescriptionEventHandler(this, 2));
        RealmQueryScheduler queryScheduler = RealmQueryScheduler.instance;

        // Adding the subscription to disposables ties its lifetime to that container, and errors
        // go to errorHandler.
        disposables.add(ObservableUtils.applySchedulers(scheduler, actionObs).subscribe(eventHandler, errorHandler));
    }

    @Override
    public final Observable<Boolean> observeState() {
        Observable<String> title$ = titleSubject;
        final Observable<String> description$ = descriptionSubject;
        final Observable<Boolean> changed$ = observeChanged();

        Observable<ValueHolder<Action>> filtered$ = contentRepository.fetchActions(actionModel.getChapterId(), actionModel.getActionId())
                .filter(new MappingFunction(24));
        Observable<Action> action$ = filtered$.map(holder -> holder.value);

        // combineLatest emits nothing until all four sources have emitted, so no state appears
        // until titleSubject gets a value.
        return Observable.combineLatest(action$, changed$, title$, description$, new ActionRunnable(0, this));
    }
}
