/*
 * Backs the text action editor. load fetches the action for the model's chapter and action ids,
 * then uses ActionTextEventHandler to set the content URI and show the action's text fields on the
 * attached view. Every text edit also reports the new length to the view.
 */
package com.mivetor.app.presentation.ellazo.actions;

import com.mivetor.app.models.realm.Action;
import com.mivetor.app.view.ellazo.curators.base.BaseEditView;

import javax.inject.Inject;

import app.adapters.CourseRepository;
import app.config.ContentRepository;
import app.config.RealmQueryScheduler;
import app.dispatch.ObservableUtils;
import app.reactive.ValueHolder;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

public final class ActionTextPresenter2 extends ActionPresenter {

    public ActionTextView view;

    public final ActionTextEventHandler eventHandler = new ActionTextEventHandler(this, 1);

    public interface ActionTextView extends ActionView {
        void showInfo(String title, String description, String userAction,
                              String url, String companyId, String courseId, String actionId, int interval);

        void showLength(int length);
    }

    @Inject
    public ActionTextPresenter2(
            ContentRepository contentRepository,
            CourseRepository courseRepository,
            CompositeDisposable disposables,
            Scheduler scheduler
    ) {
        super(contentRepository, courseRepository, disposables, scheduler);
    }

    @Override
    public final void attachView(BaseEditView editView) {
        // Throws ClassCastException unless the view implements ActionTextView; view must be set
        // before load or onTextChanged, since both use it.
        ActionTextView textView = (ActionTextView) editView;
        attachedView = textView;
        this.view = textView;
    }

    @Override
    public final void load() {
        super.load();

        Observable<ValueHolder<Action>> actionObs = contentRepository
                .fetchActions(actionModel.getChapterId(), actionModel.getActionId())
                .doOnNext(new ActionTextEventHandler(this, 0));
        RealmQueryScheduler queryScheduler = RealmQueryScheduler.instance;

        // Held in disposables so it is released with them, and failures go to errorHandler.
        disposables.add(ObservableUtils.applySchedulers(scheduler, actionObs).subscribe(eventHandler, errorHandler));
    }

    @Override
    public final void onTextChanged(String text) {
        // The base handling runs first, then the view gets the character count; for example
        // "hello" shows 5, and a null text throws NullPointerException.
        super.onTextChanged(text);
        view.showLength(text.length());
    }
}
