/*
 * Presenter for a text action: it attaches a view of the ActionTextView type and, on load,
 * subscribes to the stored action for the current chapter and action ids. Unlike the sibling
 * presenters it adds no doOnNext step, so every emission goes straight to loadObserver, and errors
 * go to the inherited errorHandler.
 */
package com.mivetor.app.presentation.ellazo.actions;

import com.mivetor.app.models.realm.Action;
import com.mivetor.app.view.ellazo.curators.base.BaseEditView;

import app.config.ContentRepository;
import app.reactive.ValueHolder;
import app.adapters.CourseRepository;
import app.dispatch.ObservableUtils;

import javax.inject.Inject;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class ActionTextPresenter extends ActionPresenter
{
  /**
   * ActionRunnable case 13, created once and reused for every load subscription.
   */
  public final ActionRunnable loadObserver =
        new ActionRunnable(13, this);

  public ActionTextView view;

  @Inject public ActionTextPresenter(ContentRepository realmDataRepository, CourseRepository apolloRepository,
      CompositeDisposable compositeDisposable, Scheduler scheduler)
  {
    super(realmDataRepository, apolloRepository, compositeDisposable, scheduler);
  }

  @Override public void attachView(BaseEditView view)
  {
    ActionTextView actionView = (ActionTextView) view;
    // Both references point at the same object: attachedView serves shared code such as
    // ActionDispatcher, while view keeps the narrower type.
    attachedView = actionView;
    this.view = actionView;
  }

  @Override
  public void load()
  {
    super.load();
    io.reactivex.Observable<ValueHolder<Action>> observable =
        contentRepository.fetchActions(this.actionModel.getChapterId(), this.actionModel.getActionId());

    Disposable d =
        ObservableUtils.applySchedulers(scheduler, observable)
            .subscribe(loadObserver, errorHandler);

    // Adding the subscription to the shared composite lets one dispose call cancel this fetch
    // along with the presenter's other work.
    disposables.add(d);
  }

  public interface ActionTextView extends ActionView
  {
    void showTexts(String contentUrlAlt, String contentType);
  }
}
