/*
 * Base for presenters that load rewards and show them on an attached view. fetchRewards runs a
 * deferred repository query on the Realm query scheduler and hands results to loadConsumer, which
 * stores the list in rewards, cancels the fetch and calls showNextReward. subscribeToRewards
 * combines the reward store stream with the tracker and sends each result pair to resultConsumer.
 * rateReward and markRewardSeen mark a reward seen and enqueue a task, and rateReward then re-runs
 * the selection. Callers must assign scheduler and disposables and attach a view before loading;
 * destroy releases them.
 */
package com.mivetor.app.presentation.base;

import com.mivetor.app.models.queue.RewardRatedTask;
import com.mivetor.app.models.queue.RewardSeenTask;
import com.mivetor.app.models.viewmodels.RewardViewModel;

import app.dispatch.ConstantFlagFunction;
import app.dispatch.ObservableUtils;

import app.config.RealmQueryScheduler;

import app.course.enroll.RxFunctions;

import app.adapters.ResultMapper;

import app.events.PublishSignal;

import app.forms.DeferredTask;
import app.forms.RewardRepository;

import app.feed.RewardStore;
import app.feed.RewardTracker;

import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;

import app.download.DeviceInfoProvider;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;


import io.reactivex.internal.operators.observable.ObservableFromPublisher;


import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Flowable;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.internal.subscribers.LambdaSubscriber;

public abstract class BasePresenter<V extends BaseView> {
  @Inject
  public DeviceInfoProvider taskQueue;
  @Inject
  RewardTracker rewardTracker;
  @Inject
  RewardStore rewardStore;
  @Inject
  RewardRepository rewardRepository;
  /**
   * Not created by the constructor: it must be assigned before subscribeToRewards adds to it, and
   * destroy clears it and sets it to null.
   */
  public CompositeDisposable disposables;
  /**
   * Results are observed on this scheduler. destroy calls shutdown on it, which affects every
   * other holder of the same instance.
   */
  public Scheduler scheduler;
  /**
   * Latest list from loadConsumer. It is null until the first load, and refreshRewards passes it
   * to showNextReward unchecked.
   */
  public List<RewardViewModel> rewards;
  public V view;
  public V attachedView;
  /**
   * Becomes true once an in-app reward is shown. This class never clears it, so each presenter
   * shows at most one in-app reward.
   */
  public boolean inAppShown;
  /**
   * Kept so loadConsumer can cancel the load once a list arrives and destroy can dispose it.
   */
  public LambdaSubscriber pendingSubscription;
  public final RewardCallback loadConsumer;
  public final RewardCallback resultConsumer;
  public final RxFunctions resultHandler;
  public final RxFunctions errorHandler;
  
  public BasePresenter() {
    this.resultHandler = new RxFunctions(8);
    this.errorHandler = new RxFunctions(9);
    // Kind 1 takes loaded reward lists and kind 2 takes reward result pairs, as RewardCallback's
    // switch defines.
    this.loadConsumer = new RewardCallback(this, 1);
    this.resultConsumer = new RewardCallback(this, 2);
  }
  
  public final void fetchRewards(String primaryId, String secondaryId, boolean shouldFade) {
    RewardRepository repository = this.rewardRepository;
    // Reads the request params from the view, so a view must be attached first.
    HashMap params = this.view.getRequestParams();
    Scheduler currentScheduler = this.scheduler;
    // getClass() throws NullPointerException here if the repository was never injected, before any
    // stream is built.
    repository.getClass();
    Flowable deferred = Flowable.defer(new DeferredTask(repository, secondaryId, currentScheduler, primaryId, params));
    currentScheduler = this.scheduler;
    Scheduler queryScheduler = RealmQueryScheduler.getInstance();
    io.reactivex.functions.BiPredicate<Object, Object> defaults = io.reactivex.internal.functions.ObjectHelper.equalsPredicate();
    // The query runs on the Realm query scheduler, consecutive equal results are dropped, and
    // items are observed on the presenter scheduler. loadConsumer then casts each item to a Pair
    // of a Boolean fade flag and the reward list.
    Flowable flow = deferred.subscribeOn(queryScheduler).distinctUntilChanged().observeOn(currentScheduler).map(new ConstantFlagFunction(3, shouldFade));
    // Kind 0 ignores the Throwable itself and calls onError2.
    RewardCallback errorConsumer = new RewardCallback(this, 0);
    this.pendingSubscription = (LambdaSubscriber)flow.subscribe(this.loadConsumer, errorConsumer);
  }
  
  public void attachView(BaseView view) {
    // V is erased at runtime, so this cast never fails here. A view of the wrong type fails only
    // where a subclass uses it as V.
    this.view = (V) view;
  }

  public void detachView() {
    this.view = null;
  }
  
  /**
   * Called on load errors. It is empty here, so failures are dropped unless a subclass overrides
   * it.
   */
  public void onError2() {}
  
  // Shows the first unseen rating reward; an in-app reward is shown only when no rating is pending.
  public boolean showNextReward(List<RewardViewModel> rewardList, boolean shouldFade) {
    // The first pass only finds whether any non-null, unseen reward has channel "rating". That
    // answer blocks every in-app reward in the second pass.
    Iterator iterator = rewardList.iterator();

    boolean hasUnseenRating;
    boolean shown;
    while (true) {
      if (iterator.hasNext()) {
        RewardViewModel candidate = (RewardViewModel) iterator.next();
        if (candidate == null || candidate.isSeen() || !candidate.getChannel().equals("rating")) {
          continue;
        }

        hasUnseenRating = true;
        break;
      }

      hasUnseenRating = false;
      break;
    }

    Iterator rewardIterator = rewardList.iterator();
    // Shows the earliest qualifying reward in list order and returns true, or returns false when
    // none qualifies or no view is attached. Example: with [inapp unseen, rating unseen], the
    // in-app reward is skipped because a rating is pending, and the rating dialog opens.
    while (true) {
      boolean hasNext = rewardIterator.hasNext();
      shown = true;
      if (!hasNext) {
        shown = false;
        break;
      }
      RewardViewModel reward = (RewardViewModel) rewardIterator.next();
      if (reward != null && this.view != null) {
        if (reward.getChannel().equals("rating") && !reward.isSeen()) {
          this.view.showRatingDialog(reward, shouldFade);
          break;
        }

        // An in-app reward also needs shouldFade false and must be either unseen or flagged
        // showMultipleTimes. A seen reward with that flag can appear only while inAppShown is
        // still false.
        if (reward.getChannel().equals("inapp") && !hasUnseenRating && !shouldFade && (!reward.isSeen() || reward.isShowMultipleTimes()) && !this.inAppShown) {
          this.inAppShown = shown;
          this.view.showInAppReward(reward);
          break;
        }
      }
    }

    return shown;
  }
  
  public final void subscribeToRewards(boolean force) {
    CompositeDisposable composite = this.disposables;
    // combineLatest emits only after both sources have emitted. If the filter drops the force
    // flag, that source completes empty and the combined stream completes with no item.
    Flowable rewardFlow = this.rewardStore.observeRewards(force);
    ObservableFromPublisher rewardObservable = (new ObservableFromPublisher(rewardFlow));
    RewardTracker tracker = this.rewardTracker;
    tracker.getClass();
    Observable combine = Observable.combineLatest(rewardObservable,
            Observable.just(Boolean.valueOf(force)).filter(new ResultMapper(2)).flatMap(new SwitchingCallbackAdapter(14, tracker)),
            new ResultMapper(29));
    Scheduler currentScheduler = this.scheduler;
    RealmQueryScheduler queryScheduler = RealmQueryScheduler.instance;
    Observable scheduled = ObservableUtils.withScheduler(currentScheduler, combine);
    // Each result pair goes to resultConsumer, which calls view.showRewardResult. Adding the
    // subscription to disposables lets destroy cancel it.
    composite.add(scheduled.subscribe(this.resultConsumer, this.errorHandler));
  }
  
  public void destroy() {
    // Detaches the view, cancels both subscriptions and shuts down the scheduler. disposables
    // becomes null, so subscribeToRewards must not be called after this.
    this.detachView();
    CompositeDisposable composite = this.disposables;
    if (composite != null && !composite.isDisposed()) {
      CompositeDisposable current = this.disposables;
      current.clear();
      this.disposables = null;
    }

    if (this.pendingSubscription != null) {
      // pendingSubscription is disposed but not cleared; disposing it again in a later destroy has
      // no further effect in RxJava.
      this.pendingSubscription.dispose();
    }

    Scheduler currentScheduler = this.scheduler;
    if (currentScheduler != null) {
      currentScheduler.shutdown();
    }
  }
  
  public void refreshRewards(boolean shouldFade) {
    BaseView currentView = this.view;
    // Does nothing while no view is attached; otherwise rewards must already hold a list.
    if (currentView != null) {
      currentView.hideLoading();
      this.showNextReward(this.rewards, shouldFade);
    }

  }
  
  public final void signalRewardUpdate() {
    Object event = new Object();
    // The event is emitted on PublishSignal.signal before the tracker is asked to refresh.
    PublishSignal.signal.onNext(event);
    this.rewardTracker.refresh();
  }
  
  public final void rateReward(int rating, RewardViewModel reward, boolean shouldFade) {
    // Marking the reward seen first makes refreshRewards skip it. With rewards [rating A, rating
    // B], both unseen, rating A leads straight to B's dialog.
    reward.setSeen(true);
    DeviceInfoProvider queue = this.taskQueue;
    // The task carries the current time in milliseconds, the rating, and the reward, company,
    // course, chapter and action ids.
    RewardRatedTask task = new RewardRatedTask(System.currentTimeMillis(), reward.getRewardId(),
            rating, reward.getCompanyId(), reward.getCourseId(), reward.getChapterId(), reward.getActionId());
    queue.enqueueTask(task);
    this.refreshRewards(shouldFade);
  }
  
  public final void markRewardSeen(RewardViewModel reward) {
    // Unlike rateReward, this does not refresh, so the next reward appears only on a later refresh
    // or load.
    reward.setSeen(true);
    DeviceInfoProvider queue = this.taskQueue;
    RewardSeenTask task = new RewardSeenTask(System.currentTimeMillis(), reward.getRewardId(),
            reward.getCompanyId(), reward.getCourseId(), reward.getChapterId(), reward.getActionId());
    queue.enqueueTask(task);
  }

  /** Receives the result of a presenter's background step on the caller's side. */
  public interface Callback {
    void onResult(Object result);
  }
}
