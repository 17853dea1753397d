/*
 * Callback for one crash upload request. A success or a failure completes the future with a
 * follow-up task built from the syncer, crash id, cache mode and the outcome. Network errors and
 * disconnects leave the future unset, so sendRequest puts its own fallback task in after the
 * request call returns. No task is run here; the code that waits on the future receives it.
 */
package app.crash.early;

import app.cache.IBG_CACHE_EXEC_MODE;
import mv.concurrent.SettableFuture;
import app.sdk.api.Request2;
import app.tasks.StepTask;

import com.instabug.library.networkv2.RequestResponse;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import work.tasks.BackgroundTask;

/**
 * Turns the network outcome into a follow-up task for the future waiting in
 * EarlyCrashesSyncer.sendRequest.
 */
public final class CrashRequestCallback implements Request2.RequestCallback {

    public final String crashId;
    public final IBG_CACHE_EXEC_MODE mode;
    public final EarlyCrashesSyncer syncer;
    public final Function1 callback;
    public final SettableFuture future;

    public CrashRequestCallback(SettableFuture settableFuture, EarlyCrashesSyncer earlyCrashesSyncer, String crashId, IBG_CACHE_EXEC_MODE cacheExecMode, Function1 function1) {
        this.future = settableFuture;
        this.syncer = earlyCrashesSyncer;
        this.crashId = crashId;
        this.mode = cacheExecMode;
        this.callback = function1;
    }

    @Override
    public final void onNetworkError(IOException iOException) {
    }

    @Override
    public final void onFailed(Object error) {
        EarlyCrashesSyncer earlyCrashesSyncer = this.syncer;
        // The error is cast to Throwable, so a non-Throwable value makes this throw instead of
        // completing the future.
        this.future.set(new StepTask(earlyCrashesSyncer, this.crashId, (Throwable) error, this.mode, 9));
    }

    @Override
    public final void onDisconnected() {
    }

    @Override
    public final void onSucceeded(Object obj) {
        EarlyCrashesSyncer earlyCrashesSyncer = this.syncer;
        // The response and the caller's callback are both placed in the task, so the callback can
        // only run when the task does.
        this.future.set(new BackgroundTask(earlyCrashesSyncer, this.crashId, (RequestResponse) obj, this.mode, this.callback, 3));
    }
}
