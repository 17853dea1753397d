/*
 * Presenter for the action-edit screen. attachView stores the typed view, and load, after the
 * parent's load, fetches the action for the actionModel's chapter and action ids. Each emitted
 * action first updates the content URI and is then shown on the view, and errors go to the
 * inherited errorHandler.
 */
package com.mivetor.app.presentation.ellazo.actions;

import app.config.ContentRepository;
import app.adapters.CourseRepository;
import app.dispatch.ObservableUtils;

import com.mivetor.app.view.ellazo.curators.base.BaseEditView;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public final class ActionEditPresenter extends ActionPresenter {
    public ActionEditView view;
    /**
     * Subscriber for load; kind 0 fills the view with the action's details.
     */
    public final ActionEditConsumer consumer = new ActionEditConsumer(this, 0);

    @Inject
    public ActionEditPresenter(ContentRepository contentRepository, CourseRepository courseRepository, CompositeDisposable compositeDisposable, Scheduler scheduler) {
        super(contentRepository, courseRepository, compositeDisposable, scheduler);
    }

    @Override
    public final void attachView(BaseEditView baseEditView) {
        ActionEditView actionEditView = (ActionEditView) baseEditView;
        // Stored both in the parent's attachedView and in this typed field, which the consumers
        // read.
        this.attachedView = actionEditView;
        this.view = actionEditView;
    }

    @Override
    public final void load() {
        super.load();
        // doOnNext with kind 1 runs before the subscriber for each emission, so the URI is in
        // place when the details are shown.
        Disposable subscribe = ObservableUtils.bindScheduler(this.scheduler, this.contentRepository.fetchActions(this.actionModel.getChapterId(), this.actionModel.getActionId()).doOnNext(new ActionEditConsumer(this, 1))).subscribe(this.consumer, this.errorHandler);
        // Added to the shared disposables so it is disposed together with them.
        this.disposables.add(subscribe);
    }

    public interface ActionEditView extends ActionView {
        void showActionDetails(String str, String str2, String str3, String str4, String str5, String str6, String str7, int i);
    }
}
