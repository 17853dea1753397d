/*
 * Sends a stored early crash and returns the task its caller should run next. submitCrash first
 * asks the rate limiter. When limited, it returns an ExecutorTask holding this syncer, the id and
 * the mode. Otherwise sendRequest builds the request, records the start time, makes the call and
 * returns a future that always holds a task. Exceptions become a Kotlin failure result, which
 * logErrorOrPass handles before the result is cast and returned.
 */
package app.crash.early;

import app.cache.IBG_CACHE_EXEC_MODE;
import mv.concurrent.SettableFuture;
import app.crash.ratelimit.CrashRateLimiter;
import app.crashes.CrashStoreApi;
import app.function.Transformer;
import app.sdk.api.Request2;
import app.support.InstabugLogger;
import screenshot.ScreenshotUtils;

import com.mivetor.app.view.session.SessionTaskRunnable;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.util.TimeUtils;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import org.json.JSONObject;

public final class EarlyCrashesSyncer implements CrashSubmitter {

    public final CrashStoreApi cacheHandler;
    public final CrashRateLimiter rateLimiter;
    public final Transformer requestFactory;
    public final NetworkManager networkManager;

    public EarlyCrashesSyncer(CrashStoreApi earlyCrashesDatabaseHandler, EarlyCrashesRequestFactory earlyCrashesRequestFactory, NetworkManager networkManager, CrashRateLimiter crashRateLimiter) {
        Intrinsics.checkNotNullParameter(earlyCrashesDatabaseHandler, "cacheHandler");
        this.cacheHandler = earlyCrashesDatabaseHandler;
        this.requestFactory = earlyCrashesRequestFactory;
        this.networkManager = networkManager;
        this.rateLimiter = crashRateLimiter;
    }

    public final void reportRateLimited(String crashId, IBG_CACHE_EXEC_MODE cacheExecMode) {
        // Deletes the cached crash for this id and mode before logging the rate-limit message at
        // verbose level.
        this.cacheHandler.deleteFile(crashId, cacheExecMode);
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // The single format argument fills the %s with "Crashes".
        String format = String.format("You've reached the maximum number of requests in %s. You can read more about our rate limiting policy at this link: https://docs.instabug.com/docs/rate-limits", Arrays.copyOf(new Object[]{"Crashes"}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        InstabugLogger.logVerbose("IBG-CR", format);
    }

    public final SettableFuture sendRequest(String id, JSONObject jsonObject, IBG_CACHE_EXEC_MODE cacheExecMode, Function1 callback) {
        SettableFuture settableFuture = new SettableFuture<>();
        Request2 request = (Request2) this.requestFactory.transform(jsonObject);
        // A null request means the factory found no app token; then no call is made and the future
        // gets the fallback task.
        if (request != null) {
            // Recorded before the call, so the stored time marks when the request began.
            this.rateLimiter.setLastCrashRequestStartedAt(TimeUtils.currentTimeMillis());
            CrashRequestCallback crashRequestCallback = new CrashRequestCallback(settableFuture, this, id, cacheExecMode, callback);
            // The callback completes the future only on success or failure; network errors and
            // disconnects leave it unset.
            this.networkManager.doRequestOnSameThread(1, request, true, crashRequestCallback);
        }
        // Fallback for when no request was made or the callback did not set the future, so every
        // return holds a task.
        if (!settableFuture.isDone()) {
            settableFuture.set(new SessionTaskRunnable(9));
        }
        return settableFuture;
    }

    @Override
    public final Object submitCrash(String id, JSONObject jsonObject, IBG_CACHE_EXEC_MODE cacheExecMode, Function1 callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        Intrinsics.checkNotNullParameter(cacheExecMode, "cacheExecMode");
        Object result;
        try {
            // get() does not wait, because sendRequest always sets the future before returning it.
            result = this.rateLimiter.isRateLimited()
                    ? new androidx.emoji2.text.ExecutorTask(22, this, id, cacheExecMode)
                    : (Runnable) sendRequest(id, jsonObject, cacheExecMode, callback).get();
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        // The result of logErrorOrPass is cast to Runnable and returned; CrashRetriever runs it
        // when it is not null.
        return (Runnable) ScreenshotUtils.logErrorOrPass(result, null, "Error while syncing early crashes", "IBG-CR", 0);
    }
}
