/*
 * Sends model tasks through TaskSyncManager and runs two request chains, one for upload and one
 * for polling. Each chain is built only when its pending field on api is null, and that field is
 * then set to the built chain; otherwise the caller gets a SyncInProgressException, which
 * DownloadCallback ignores. enqueueTask queues a task on the upload executor and, once that is
 * done, calls startSync through DownloadCallback.run. A ResumeSignal clears disposables, which
 * holds only the poll-chain subscription. flushTasks runs every entry of pendingTasks and then
 * clears the list.
 */
package app.download;

import androidx.activity.DeferredAction;

import com.mivetor.app.models.queue.BaseModelTask;
import com.mivetor.app.models.realm.Task;

import app.config.DbFunctions;
import app.events.ResumeSignal;
import app.members.companymembers.MultiActionFunction;
import app.sync2.RetryPolicy;
import app.sync2.TaskCallback;
import app.sync2.TaskSyncManager;


import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

@Singleton
public final class DeviceInfoProvider {
  public static final int MIN_SYNC = 0;
  /**
   * Holds only the poll-chain subscription; a ResumeSignal clears it through DownloadCallback kind
   * 1.
   */
  public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
  public final ArrayList pendingTasks = new ArrayList<>();
  public final TaskSyncManager api;
  /**
   * Injected container for the resume subscription, the upload chain and the enqueue and flush
   * subscriptions.
   */
  public final io.reactivex.disposables.CompositeDisposable subscriptions;

  @Inject
  public DeviceInfoProvider(
      TaskSyncManager api,
      io.reactivex.disposables.CompositeDisposable subscriptions
  ) {
    this.api = api;
    this.subscriptions = subscriptions;

    io.reactivex.disposables.Disposable actorRegister = ResumeSignal.signal.subscribe(new DownloadCallback(this, 1));

    subscriptions.add(actorRegister);
  }

  /**
   * Fills a new Task from the model, builds the request and subscribes on the io scheduler.
   */
  public io.reactivex.Observable<ResponseBody> sendTask(BaseModelTask triggerable) {
    return api.buildRequest(triggerable.populate(new Task())).subscribeOn(io.reactivex.schedulers.Schedulers.io());
  }

  public void startSync() {
    // Upload queue; only one request chain runs at a time
    io.reactivex.Observable requestAllHarvestBuffers;
    // pendingVideoUpload works as a guard: while it is non-null, no second upload chain is built,
    // and this method only ever sets it.
    if (api.pendingVideoUpload == null) {
      io.reactivex.Observable source = io.reactivex.Observable.create(new DbFunctions(3));
      io.reactivex.Scheduler harvestScheduler = api.uploadExecutor;
      // Reads on harvestScheduler, sends on io.reactivex.schedulers.Schedulers.c, then returns to harvestScheduler for the
      // remaining steps.
      requestAllHarvestBuffers = source.subscribeOn(harvestScheduler).observeOn(io.reactivex.schedulers.Schedulers.io())
          .flatMap(new TaskCallback(api, 0)).onErrorReturn(new RetryPolicy.ErrorBodyMapper())
          .doOnError(new TaskCallback(api, 0)).observeOn(harvestScheduler)
          .flatMap(new TaskCallback(api, 1)).flatMap(new TaskCallback(api, 2));
      api.pendingVideoUpload = requestAllHarvestBuffers;
    } else {
      // A call that finds a chain already pending gets this error, and DownloadCallback kind 0
      // drops it without logging.
      requestAllHarvestBuffers = io.reactivex.Observable.error(new TaskSyncManager.SyncInProgressException());
    }

    io.reactivex.disposables.Disposable m = requestAllHarvestBuffers.doOnDispose(new TaskCallback(api, 0))
        .subscribe(new MultiActionFunction(22), new DownloadCallback(this, 0));

    subscriptions.add(m);

    // Poll queue; only one request chain runs at a time
    io.reactivex.Observable requestAllPollBuffers;
    if (api.pendingSync == null) {
      io.reactivex.Observable source = io.reactivex.Observable.create(new DbFunctions(7));
      io.reactivex.Scheduler pollScheduler = api.syncExecutor;
      requestAllPollBuffers = source.subscribeOn(pollScheduler).observeOn(io.reactivex.schedulers.Schedulers.io())
          .flatMap(new TaskCallback(api, 3)).onErrorReturn(new RetryPolicy.ErrorBodyMapper())
          .doOnError(new TaskCallback(api, 1)).doOnDispose(new TaskCallback(api, 1))
          .observeOn(pollScheduler).flatMap(new TaskCallback(api, 4))
          .flatMap(new TaskCallback(api, 5));
      api.pendingSync = requestAllPollBuffers;
    } else {
      requestAllPollBuffers = io.reactivex.Observable.error(new TaskSyncManager.SyncInProgressException());
    }

    io.reactivex.disposables.Disposable m2 = requestAllPollBuffers.subscribe(
        new MultiActionFunction(24), new DownloadCallback(this, 2));

    // The poll subscription goes into disposables rather than subscriptions, so a ResumeSignal
    // disposes it.
    disposables.add(m2);
  }

  /**
   * Throws NullPointerException before subscribing if uploadExecutor is null; after the task runs,
   * DownloadCallback.run calls startSync.
   */
  public void enqueueTask(BaseModelTask task) {
    DeferredAction runnable = new DeferredAction(api, 25, task);
    io.reactivex.Completable completable = io.reactivex.Completable.fromRunnable(runnable);
    io.reactivex.Scheduler scheduler = api.uploadExecutor;
    if (scheduler == null) {
      throw new NullPointerException("scheduler is null");
    }
    io.reactivex.Completable scheduled = completable.subscribeOn(scheduler);
    // Once the task is queued the sync chains run (DownloadCallback.run); an error is logged.
    io.reactivex.disposables.Disposable schedule = scheduled.subscribe(new DownloadCallback(this, 0), new MultiActionFunction(23));

    subscriptions.add(schedule);
  }

  /**
   * Runs on uploadExecutor; pendingTasks is cleared only on completion, so after an error the list
   * stays as it was.
   */
  public void flushTasks() {
    Runnable runnableSendWithCue = () -> { for (Object task : pendingTasks) new DeferredAction(api, 25, task).run(); };
    io.reactivex.Completable completable = io.reactivex.Completable.fromRunnable(runnableSendWithCue);
    io.reactivex.Scheduler scheduler = api.uploadExecutor;
    if (scheduler == null) {
      throw new NullPointerException("scheduler is null");
    }
    io.reactivex.Completable scheduled = completable.subscribeOn(scheduler);
    // Clears the pending tasks once the flush has run
    io.reactivex.Completable flush = scheduled.doOnComplete(new DownloadCallback(this, 3));
    // An error is logged.
    io.reactivex.disposables.Disposable cueVisitorRunnable = flush.subscribe(new MultiActionFunction(25), new MultiActionFunction(23));

    subscriptions.add(cueVisitorRunnable);
  }
}
