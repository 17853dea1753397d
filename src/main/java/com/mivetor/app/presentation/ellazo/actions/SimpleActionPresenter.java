/*
 * Presenter for a plain action with no extra inputs. Load fetches the stored action for the
 * current chapter and action ids and lets ActionSaveConsumer index 1 set the content URI inside
 * the stream. saveConsumer, index 0, then pushes the action's details to the SimpleActionView.
 * attachView stores the view both as the shared attachedView and as the typed view.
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

public final class SimpleActionPresenter extends ActionPresenter
{
  /**
   * Created once and reused for each load; index 0 is the branch that calls showActionDetails.
   */
  public final ActionSaveConsumer saveConsumer =
      new ActionSaveConsumer(this, 0);

  public SimpleActionView view;

  @Inject public SimpleActionPresenter(ContentRepository realmDataRepository, CourseRepository apolloRepository,
                                       CompositeDisposable compositeDisposable, Scheduler scheduler)
  {
    super(realmDataRepository, apolloRepository, compositeDisposable, scheduler);
  }

  @Override public void attachView(BaseEditView view)
  {
    SimpleActionView actionView = (SimpleActionView) view;
    attachedView = actionView;
    this.view = actionView;
  }

  @Override
  public void load()
  {
    super.load();
    io.reactivex.Observable<ValueHolder<Action>> observable =
        this.contentRepository.fetchActions(this.actionModel.getChapterId(), this.actionModel.getActionId())
            .doOnNext(new ActionSaveConsumer(this, 1));

    Disposable d =
        ObservableUtils.applySchedulers(scheduler, observable)
            .subscribe(saveConsumer, errorHandler);

    // Joined to the shared disposables so that clearing them also stops this fetch.
    disposables.add(d);
  }

  public interface SimpleActionView extends ActionView
  {
    void showActionDetails(String title, String description, String userAction, String contentUrl, String companyId, String courseId, String actionId, int interactionTime);
  }
}
