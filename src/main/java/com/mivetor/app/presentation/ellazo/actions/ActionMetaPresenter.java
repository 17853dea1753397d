/*
 * Backs the action meta editor. load fetches the action for the model's chapter and action ids,
 * sets the content URI through ActionMetaEventHandler branch 1, then shows a summary on
 * presenter.view through branch 0, so attachView must come first. observeState fetches the action
 * again and combines it with the changed flag and contentSubject through StateCombiner into a
 * savable flag.
 */
package com.mivetor.app.presentation.ellazo.actions;

import com.mivetor.app.models.realm.Action;
import com.mivetor.app.view.ellazo.curators.base.BaseEditView;

import javax.inject.Inject;

import app.adapters.CourseRepository;
import app.combine.StateCombiner;
import app.config.ContentRepository;
import app.config.RealmQueryScheduler;
import app.course.ContentUtils;
import app.dispatch.ObservableUtils;
import app.feed.MappingFunction;
import app.reactive.ValueHolder;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

public final class ActionMetaPresenter extends ActionPresenter {

    public ActionMetaView view;

    /**
     * Subscriber of load's stream; branch 0 pushes the summary to the view.
     */
    public final ActionMetaEventHandler eventHandler = new ActionMetaEventHandler(this, 0);

    /**
     * The content address typed on the form, trimmed.
     */
    public final BehaviorSubject<ValueHolder<String>> contentSubject = BehaviorSubject.create();

    public interface ActionMetaView extends ActionView {
        void showSummary(String title, String userAction, String url, int interval);
    }

    @Inject
    public ActionMetaPresenter(
            ContentRepository contentRepository,
            CourseRepository courseRepository,
            CompositeDisposable disposables,
            Scheduler scheduler
    ) {
        super(contentRepository, courseRepository, disposables, scheduler);
    }

    @Override
    public final void attachView(BaseEditView editView) {
        // Throws ClassCastException unless the view implements ActionMetaView; attachedView keeps
        // it for the base class and view keeps the typed reference.
        ActionMetaView actionMetaView = (ActionMetaView) editView;
        attachedView = actionMetaView;
        this.view = actionMetaView;
    }

    @Override
    public final void load() {
        super.load();

        Observable<ValueHolder<Action>> actionObs = contentRepository
                .fetchActions(actionModel.getChapterId(), actionModel.getActionId())
                .doOnNext(new ActionMetaEventHandler(this, 1));
        RealmQueryScheduler queryScheduler = RealmQueryScheduler.instance;

        // The subscription is held in disposables so it is released with them, and failures go to
        // errorHandler.
        disposables.add(ObservableUtils.applySchedulers(scheduler, actionObs).subscribe(eventHandler, errorHandler));
    }

    @Override
    public final Observable<Boolean> observeState() {
        Observable<Boolean> changed$ = observeChanged();

        Observable<ValueHolder<Action>> filtered$ = contentRepository.fetchActions(actionModel.getChapterId(), actionModel.getActionId())
                .filter(new MappingFunction(23));
        Observable<Action> action$ = filtered$.map(holder -> holder.value);
        Observable<ValueHolder<String>> meta$ = contentSubject;

        // Nothing is emitted until contentSubject has a value, because combineLatest waits for
        // every source.
        return Observable.combineLatest(action$, changed$, meta$, new StateCombiner(29, this));
    }
}
