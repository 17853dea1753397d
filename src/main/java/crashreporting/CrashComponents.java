/*
 * Central holder for crash-reporting collaborators. The crash store, the early-capture store and
 * the config listener are each built once, on first access, through Kotlin lazy holders, which
 * synchronize their first initialization by default. The executor and the early-crash syncer are
 * fetched again on each call, and every syncer shares the one cached store.
 */
package crashreporting;

import kotlin.LazyKt;
import kotlin.Lazy;

import app.crashes.CrashStoreApi;

import com.instabug.library.networkv2.NetworkManager;

import app.crash.early.EarlyCrashesRequestFactory;
import app.crash.early.EarlyCrashesSyncer;
import app.crash.ratelimit.CrashRateLimiter;
import app.settings5.ProcessInfo;

import crash.EarlyCaptureStore;

import java.util.concurrent.ExecutorService;

import mv.concurrent.BackgroundExecutor;

import kotlin.jvm.internal.Intrinsics;

public final class CrashComponents {
    public static final CrashComponents instance = new CrashComponents();
    public static final Lazy cacheProvider = LazyKt.lazy(CacheFactory.instance);
    public static final Lazy clientProvider = LazyKt.lazy(ClientFactory.instance);
    public static final Lazy reporterProvider = LazyKt.lazy(ReporterFactory.instance);

    private CrashComponents() {
    }

    public static CrashStoreApi getCache() {
        return (CrashStoreApi) cacheProvider.getValue();
    }

    public static EarlyCaptureStore getClient() {
        return (EarlyCaptureStore) clientProvider.getValue();
    }

    public static ExecutorService getCrashExecutor() {
        int state = BackgroundExecutor.state;
        ExecutorService singleThreadExecutor;
        // The executor lookup runs while holding the BackgroundExecutor class lock, the same
        // monitor that any synchronized static use of that class takes.
        synchronized (BackgroundExecutor.class) {
            singleThreadExecutor = BackgroundExecutor.getSingleThreadExecutor("CRASH", false);
        }
        // Throws a NullPointerException if no executor came back, so callers never receive null.
        Intrinsics.checkNotNullExpressionValue(singleThreadExecutor, "getNetworkingSingleThrea\u2026e(IBGNetworkWorker.CRASH)");
        return singleThreadExecutor;
    }

    public static EarlyCrashesSyncer createCrashNetworkManager() {
        CrashStoreApi cache = getCache();
        ProcessInfo processInfo = ProcessInfo.getInstance();
        Intrinsics.checkNotNullExpressionValue(processInfo, "getInstance()");
        // Each call builds a new syncer, request factory and network manager, but the cache passed
        // in is the shared lazily built store.
        return new EarlyCrashesSyncer(cache, new EarlyCrashesRequestFactory(processInfo), new NetworkManager(), CrashRateLimiter.getInstance());
    }
}
