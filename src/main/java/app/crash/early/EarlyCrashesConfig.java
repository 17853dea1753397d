/*
 * Groups the cache handler, request sender and executor used for early crash syncing, along with a
 * fixed retry limit.
 */
package app.crash.early;

import app.crashes.CrashStoreApi;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

public final class EarlyCrashesConfig {

    public final CrashStoreApi cacheHandler;
    public final CrashSubmitter requestSender;
    /**
     * Fixed at 3 for every instance; no constructor argument sets it.
     */
    public final long retryLimit = 3L;
    public final ExecutorService executor;

    public EarlyCrashesConfig(CrashStoreApi earlyCrashesDatabaseHandler, EarlyCrashesSyncer earlyCrashesSyncer, ExecutorService networkExecutor) {
        Intrinsics.checkNotNullParameter(earlyCrashesDatabaseHandler, "cacheHandler");
        this.cacheHandler = earlyCrashesDatabaseHandler;
        this.requestSender = earlyCrashesSyncer;
        this.executor = networkExecutor;
    }
}
