/*
 * Loads one stored early crash by id and sends it. The JSON is read from the cache in the default
 * mode and handed to the submitter with a response callback. The task it returns, if any, is run
 * on the calling thread. A missing crash is logged, and any exception is captured as a Kotlin
 * failure result. Every path ends with reportFailure using the same message.
 */
package app.crash.early;

import app.cache.IBG_CACHE_EXEC_MODE;
import app.callbacks.CrashMetadataCallback;
import app.crashes.CrashStoreApi;
import app.functions.Mapper;
import app.mapping.CrashMetadataMapper;
import app.support.InstabugLogger;
import screenshot.ScreenshotUtils;

import kotlin.Unit;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class CrashRetriever {

    public final CrashStoreApi cacheHandler;
    public final CrashMetadataCallback crashMetadataCallback;
    public final Mapper crashStore;
    public final Executor executor;
    public final CrashSubmitter requestSender;

    public CrashRetriever(CrashStoreApi earlyCrashesDatabaseHandler, EarlyCrashesSyncer earlyCrashesSyncer, ExecutorService executorService, CrashMetadataMapper metadataMapper, CrashMetadataCallback metadataCallback) {
        // Only the cache handler and the metadata callback are null-checked; the other three may
        // be null here.
        Intrinsics.checkNotNullParameter(earlyCrashesDatabaseHandler, "cacheHandler");
        Intrinsics.checkNotNullParameter(metadataCallback, "crashMetadataCallback");
        this.cacheHandler = earlyCrashesDatabaseHandler;
        this.requestSender = earlyCrashesSyncer;
        this.executor = executorService;
        this.crashStore = metadataMapper;
        this.crashMetadataCallback = metadataCallback;
    }

    public final void retrieveCrash(String id) {
        Object result;
        try {
            CrashStoreApi handler = this.cacheHandler;
            IBG_CACHE_EXEC_MODE.Companion.getClass();
            JSONObject jsonObject = handler.readJson(id, IBG_CACHE_EXEC_MODE.Companion.getDefaultMode());
            result = jsonObject;
            if (result != null) {
                // submitCrash may send a request over the network before returning a task. The
                // task runs synchronously here, and a null result is skipped.
                Runnable runnable = (Runnable) this.requestSender.submitCrash(id, jsonObject, IBG_CACHE_EXEC_MODE.Companion.getDefaultMode(), new CrashResponseCallback(this, jsonObject));
                if (runnable != null) {
                    runnable.run();
                }
            } else {
                String str = "Something went wrong retrieving crash with id " + id;
                Intrinsics.checkNotNullParameter(str, "<this>");
                InstabugLogger.logError("IBG-CR", str);
                // Unit marks the missing-crash path as handled, so the result passed on below is
                // not a failure value.
                result = Unit.INSTANCE;
            }
        } catch (Throwable e) {
            // The exception is wrapped as a Result failure instead of leaving the method.
            result = kotlin.ResultKt.createFailure(e);
        }
        // Runs on every path, with the result being the JSON, Unit or a wrapped failure.
        ScreenshotUtils.reportFailure(result, "Something went wrong retrieving crash with id " + id, "IBG-CR", true);
    }
}
