/*
 * Presenter for editing an action. After the base load it fetches the stored action for the
 * current chapter and action ids. Each emission then passes through two ActionDetailConsumer
 * steps: index 0 as a side effect inside the stream and index 1 as the subscriber. The typed view
 * is set on attach and cleared on detach, and the subscription joins the shared disposables.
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

public final class EditActionPresenter extends ActionPresenter
{
   public final ActionDetailConsumer loadObserver =
        new ActionDetailConsumer(this, 1);

  public EditActionView view;

  @Inject public EditActionPresenter(ContentRepository realmDataRepository, CourseRepository apolloRepository,
      CompositeDisposable compositeDisposable, Scheduler scheduler)
  {
    super(realmDataRepository, apolloRepository, compositeDisposable, scheduler);
    this.scheduler = scheduler;
  }

  @Override public void attachView(BaseEditView view)
  {
    EditActionView actionView = (EditActionView) view;
    attachedView = actionView;
    this.view = actionView;
  }

  @Override public void detachView()
  {
    super.detachView();
    // Cleared after the base detach so that no typed reference to the screen outlives it.
    this.view = null;
  }

  @Override
  public void load()
  {
    super.load();
    io.reactivex.Observable<ValueHolder<Action>> observable =
        contentRepository.fetchActions(this.actionModel.getChapterId(), this.actionModel.getActionId())
            .doOnNext(new ActionDetailConsumer(this, 0));

    Disposable d =
        ObservableUtils
            .applySchedulers(scheduler, observable)
            .subscribe(
                        loadObserver, errorHandler);

    disposables.add(d);
  }

  public interface EditActionView extends ActionView
  {
    /**
     * interactionTime is an int here, matching the int that the stored Action returns.
     */
    void showActionDetails(String title, String description, String userAction, String contentUrl, String companyId, String courseId,
                           String actionId, int interactionTime);
  }
}
