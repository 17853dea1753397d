package work.tasks;

import app.cache.IBG_CACHE_EXEC_MODE;
import app.crash.early.EarlyCrashesSyncer;
import app.support.InstabugLogger;

import com.instabug.library.networkv2.RequestResponse;

import kotlin.jvm.functions.Function1;

/**
 * Follow-up of a successful early-crash request (kind 3): the sent crash leaves the cache and the
 * response goes to the caller's callback, which maps it to crash metadata.
 */
public final class BackgroundTask implements Runnable {
    public final EarlyCrashesSyncer syncer;
    public final String crashId;
    public final RequestResponse response;
    public final IBG_CACHE_EXEC_MODE mode;
    public final Function1 callback;
    public final int kind;

    public BackgroundTask(EarlyCrashesSyncer syncer, String crashId, RequestResponse response, IBG_CACHE_EXEC_MODE mode, Function1 callback, int kind) {
        this.syncer = syncer;
        this.crashId = crashId;
        this.response = response;
        this.mode = mode;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        InstabugLogger.logDebug("IBG-CR", "Early crash " + this.crashId + " reported");
        this.syncer.cacheHandler.deleteFile(this.crashId, this.mode);
        if (this.callback != null) {
            this.callback.invoke(this.response);
        }
    }
}
