package app.download;

import androidx.activity.i_2;
import androidx.activity.l_2;

import com.mivetor.app.models.queue.BaseModelTask;
import com.mivetor.app.models.realm.Task;

import app.config.DbFunctions;
import app.events.ResumeSignal;
import app.members.companymembers.MultiActionFunction;
import app.sync2.RetryPolicy;
import app.sync2.TaskCallback;
import app.sync2.TaskSyncManager;

import hy.j_2;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

/**
 * Runs the upload (harvest) and poll request chains, keeping at most one of each at a time.
 */
@Singleton
public final class DeviceInfoProvider {
  public static final int MIN_SYNC = 0;
  public final zx.a_2 disposables = new zx.a_2();
  public final ArrayList pendingTasks = new ArrayList<>();
  public final TaskSyncManager api;
  public final zx.a_2 subscriptions;

  @Inject
  public DeviceInfoProvider(
      TaskSyncManager api,
      zx.a_2 subscriptions
  ) {
    this.api = api;
    this.subscriptions = subscriptions;

    // Every ResumeSignal event calls disposables.d(). disposables only ever receives the poll
    // chain.
    zx.b_2 actorRegister = ResumeSignal.events.subscribe(new DownloadCallback(this, 1));

    subscriptions.b(actorRegister);
  }

  public xx.n_2<ResponseBody> sendTask(BaseModelTask triggerable) {
    return api.buildRequest(triggerable.populate(new Task())).subscribeOn(wy.a_2.c);
  }

  public void startSync() {
    // Upload queue; only one request chain runs at a time
    xx.n_2 requestAllHarvestBuffers;
    // A stored harvestRequest acts as a lock: a second call gets SyncInProgressException, which
    // DownloadCallback ignores.
    if (api.harvestRequest == null) {
      xx.n_2 source = xx.n_2.create(new DbFunctions(3));
      py.d_2 harvestScheduler = api.harvestScheduler;
      // Reads on harvestScheduler, sends on wy.a_2.c, then returns to harvestScheduler for the
      // remaining steps.
      requestAllHarvestBuffers = source.subscribeOn(harvestScheduler).observeOn(wy.a_2.c)
          .flatMap(new TaskCallback(api, 0)).onErrorReturn(new RetryPolicy.ErrorBodyMapper())
          .doOnError(new TaskCallback(api, 0)).observeOn(harvestScheduler)
          .flatMap(new TaskCallback(api, 1)).flatMap(new TaskCallback(api, 2));
      api.harvestRequest = requestAllHarvestBuffers;
    } else {
      requestAllHarvestBuffers = xx.n_2.error(new TaskSyncManager.SyncInProgressException());
    }

    zx.b_2 m = requestAllHarvestBuffers.doOnDispose(new TaskCallback(api, 0))
        .subscribe(new MultiActionFunction(22), new DownloadCallback(this, 0));

    subscriptions.b(m);

    // Poll queue; only one request chain runs at a time
    xx.n_2 requestAllPollBuffers;
    if (api.pollRequest == null) {
      xx.n_2 source = xx.n_2.create(new DbFunctions(7));
      py.d_2 pollScheduler = api.pollScheduler;
      requestAllPollBuffers = source.subscribeOn(pollScheduler).observeOn(wy.a_2.c)
          .flatMap(new TaskCallback(api, 3)).onErrorReturn(new RetryPolicy.ErrorBodyMapper())
          .doOnError(new TaskCallback(api, 1)).doOnDispose(new TaskCallback(api, 1))
          .observeOn(pollScheduler).flatMap(new TaskCallback(api, 4))
          .flatMap(new TaskCallback(api, 5));
      api.pollRequest = requestAllPollBuffers;
    } else {
      requestAllPollBuffers = xx.n_2.error(new TaskSyncManager.SyncInProgressException());
    }

    zx.b_2 m2 = requestAllPollBuffers.subscribe(
        new MultiActionFunction(24), new DownloadCallback(this, 2));

    // Kept apart from subscriptions so that a resume event affects only the poll chain.
    disposables.b(m2);
  }

  public void enqueueTask(BaseModelTask task) {
    l_2 runnable = new l_2(api, 25, task);
    iy.b_2 completable = new iy.b_2(1, runnable);
    py.d_2 scheduler = api.harvestScheduler;
    // Checked before anything is scheduled, so a missing scheduler throws from this call.
    if (scheduler == null) {
      throw new NullPointerException("scheduler is null");
    }
    xx.b_2 scheduled = new iy.c_2(completable, scheduler);
    // Errors get the same handling as upload chain errors (kind 0).
    j_2 schedule = scheduled.c(new MultiActionFunction(23), new DownloadCallback(this, 0));

    subscriptions.b(schedule);
  }

  public void flushTasks() {
    // The runnable receives the pendingTasks list itself, not a copy.
    i_2 runnableSendWithCue = new i_2(13, pendingTasks);
    iy.b_2 completable = new iy.b_2(1, runnableSendWithCue);
    py.d_2 scheduler = api.harvestScheduler;
    if (scheduler == null) {
      throw new NullPointerException("scheduler is null");
    }
    iy.c_2 scheduled = new iy.c_2(completable, scheduler);
    // Clears the pending tasks once the flush has run
    xx.b_2 flush = new iy.a_2(scheduled, new DownloadCallback(this, 3));
    // On error, kind 1 calls disposables.d() instead of logging.
    j_2 cueVisitorRunnable = flush.c(new MultiActionFunction(25), new DownloadCallback(this, 1));

    subscriptions.b(cueVisitorRunnable);
  }
}
