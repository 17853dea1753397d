/*
 * Presenter for a media action. Load fetches the stored action, sets the content URI through
 * ActionShareConsumer index 1 as a side step, and then hands the action to the view through
 * shareConsumer. resolveUrl sends a local URI to the injected upload manager as a video.
 * observeState joins a filtered action stream, the base validity stream and altTitleSubject into
 * one save-state stream.
 */
package com.mivetor.app.presentation.ellazo.actions;

import android.net.Uri;

import com.mivetor.app.models.realm.Action;
import com.mivetor.app.view.ellazo.curators.base.BaseEditView;

import app.course.ContentUtils;
import app.config.ContentRepository;
import app.feed.MappingFunction;
import app.reactive.ValueHolder;
import app.adapters.CourseRepository;
import app.dispatch.ObservableUtils;

import javax.inject.Inject;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class MediaActionPresenter extends ActionPresenter
{
  /**
   * Index 0 is the branch that calls showMediaAction; it is created once and reused by every load.
   */
  public final ActionShareConsumer shareConsumer =
      new ActionShareConsumer(this, 0);

  public MediaActionView view;

  @Inject public MediaActionPresenter(ContentRepository realmDataRepository, CourseRepository apolloRepository,
      CompositeDisposable compositeDisposable, Scheduler scheduler)
  {
    super(realmDataRepository, apolloRepository, compositeDisposable, scheduler);
  }

  @Override public void attachView(BaseEditView view)
  {
    MediaActionView actionView = (MediaActionView) view;
    attachedView = actionView;
    this.view = actionView;
  }

  @Override
  public void load()
  {
    super.load();
    io.reactivex.Observable<ValueHolder<Action>> observable = this.contentRepository.fetchActions(this.actionModel.getChapterId(), this.actionModel.getActionId())
              .doOnNext(new ActionShareConsumer(this, 1));

    Disposable d =
        ObservableUtils
            .applySchedulers(scheduler, observable)
            .subscribe(shareConsumer, errorHandler);

    disposables.add(d);
  }

  /**
   * Replaces the base resolution with a video upload, so ActionPresenterInjector must have set
   * uploadManager before this is called.
   */
  @Override public io.reactivex.Observable<String> resolveUrl(Uri uri, String key)
  {
    return this.uploadManager.uploadVideo(uri, key);
  }

  @Override public io.reactivex.Observable<Boolean> observeState()
  {
    io.reactivex.Observable<Boolean> validObservable = observeValidity();

    // Keeps only the action emissions that MappingFunction case 26 lets through and unwraps each
    // from its holder.
    io.reactivex.Observable singleChoiceObservable = this.contentRepository.fetchActions(this.actionModel.getChapterId(), this.actionModel.getActionId()).filter(new MappingFunction(26)).map(holder -> ((ValueHolder) holder).value);

    // combineLatest emits only after each of the three sources has emitted once, and again on
    // every later change; ActionRunnable case 2 merges the latest action, validity and alternate
    // title.
    return io.reactivex.Observable.combineLatest(singleChoiceObservable, validObservable, altTitleSubject,
              new ActionRunnable(2, this));
  }

  public interface MediaActionView extends ActionView
  {
    void showMediaUrl(String file);

    void showNoMedia();

    void showMediaAction(String title, String description, String userAction, String contentUrlAlt, String contentUrlThumbnail, String companyId, String courseId,
            String chapterId, int interactionTime, boolean hasThumbnail);
  }
}
