/*
 * Reacts to plugin lifecycle calls and SDK core events for early crash handling by posting
 * Function0 tasks, each wrapped in an IndexedTaskRunnable, to the
 * "early-crashes-lifecycle-op-exec" background executor. The enabled field caches the crash
 * client's enabled flag and is shared by all tasks. The init task either prunes the cache and
 * starts a CrashRetriever sync, or clears the cache. A network event triggers a sync only while
 * enabled. Features events go through refreshState, which clears the cache when the client turns
 * disabled. wake, sleep, stop and start do no work.
 */
package app.earlycrashes;

import commons.AnrPlugin;

import android.content.Context;

import app.crash.early.CrashRetriever;
import app.crash.early.EarlyCrashesSyncer;

import app.dispatch3.DispatchRunnable;
import app.crash.CrashMetaDataReporter;

import anr.IndexedTaskRunnable;

import kotlin.Unit;

import app.crashes.CrashStoreApi;

import di.ServiceLocator;

import crashreporting.CrashComponents;

import events.Event;

import storage.CrashStore;

import app.cache.IBG_CACHE_EXEC_MODE;

import java.util.concurrent.ExecutorService;

import mv.concurrent.BackgroundExecutor;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EarlyCrashesHandler implements AnrPlugin {

    /**
     * False until StartCrashTask runs, so a network event handled before that task finishes starts
     * no sync.
     */
    public boolean enabled;

    @Override
    public final void wake() {
    }

    @Override
    public final void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // init only checks the context for null and defers all work to the background executor.
        StartCrashTask task = new StartCrashTask();

        BackgroundExecutor.execute("early-crashes-lifecycle-op-exec", new IndexedTaskRunnable(task, 1));
    }

    @Override
    public final void sleep() {
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void handleSdkCoreEvent(Event sdkCoreEvent) {
        Intrinsics.checkNotNullParameter(sdkCoreEvent, "sdkCoreEvent");

        IndexedTaskRunnable indexedTaskRunnable;

        // Compared by equality with the NetworkEvent singleton rather than by type.
        if (Intrinsics.areEqual(sdkCoreEvent, Event.NetworkEvent.INSTANCE)) {

            SdkEventCrashTask task = new SdkEventCrashTask();

            indexedTaskRunnable = new IndexedTaskRunnable(task, 1);

        } else if (sdkCoreEvent instanceof Event.FeaturesEvent.FeaturesSecondaryEvent) {

            // A secondary features event only refreshes the enabled state and applies no
            // configuration.
            RefreshStateTask refreshStateTask = new RefreshStateTask();

            indexedTaskRunnable = new IndexedTaskRunnable(refreshStateTask, 1);

        } else if (sdkCoreEvent instanceof Event.FeaturesFetchedEvent) {

            // The event is passed along so the task can apply its response before refreshing
            // state.
            CrashEventTask task = new CrashEventTask(sdkCoreEvent, this);

            BackgroundExecutor.execute("early-crashes-lifecycle-op-exec", new IndexedTaskRunnable(task, 1));

            return;
        } else {

            // Any other event type is ignored without posting a task.
            return;
        }

        // Shared submission for the network and secondary-features branches; the fetched-features
        // branch has already returned.
        BackgroundExecutor.execute("early-crashes-lifecycle-op-exec", indexedTaskRunnable);
    }

    @Override
    public final void start(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Startup task: records whether the crash client is enabled, then either prunes the cache and
     * starts a retrieval, or wipes the cache.
     */
    public final class StartCrashTask extends Lambda implements Function0 {

        public StartCrashTask() {
            super(0);
        }

        @Override
        public final Object invoke() {
            CrashStoreApi cache;

            CrashComponents.instance.getClass();

            boolean isEnabled = CrashComponents.getClient().isEnabled();

            // Stored before branching, so later refreshState calls compare against this startup
            // value.
            EarlyCrashesHandler.this.enabled = isEnabled;

            if (isEnabled) {

                CrashStoreApi cacheHandler2 = CrashComponents.getCache();

                // Reset happens before eviction and before the retriever is built.
                CrashComponents.getClient().reset();

                IBG_CACHE_EXEC_MODE.Companion.getClass();

                // Prunes old entries, passing the argument 100 and the default execution mode, so
                // the retriever created next reads the pruned cache.
                cacheHandler2.evictOld(100, IBG_CACHE_EXEC_MODE.Companion.getDefaultMode());

                CrashStoreApi retrieverCache = CrashComponents.getCache();

                EarlyCrashesSyncer syncer = CrashComponents.createCrashNetworkManager();

                int threadCount = BackgroundExecutor.threadCount;

                ExecutorService service;

                synchronized (BackgroundExecutor.class) {

                    // The named "CRASH" executor is looked up while holding the BackgroundExecutor
                    // class lock.
                    service = BackgroundExecutor.getExecutor("CRASH", false);
                }

                // Throws NullPointerException if no executor was returned.
                Intrinsics.checkNotNullExpressionValue(service, "getNetworkingSingleThrea\u2026e(IBGNetworkWorker.CRASH)");

                CrashStore crashStore = new CrashStore();

                CrashMetaDataReporter reportConfig = (CrashMetaDataReporter) ServiceLocator.reportProvider.getValue();

                // Combines the cache, network syncer, executor, a new CrashStore and the metadata
                // reporter from the service locator.
                CrashRetriever crashRetriever = new CrashRetriever(retrieverCache, syncer, service, crashStore, reportConfig);

                DispatchRunnable runnable = new DispatchRunnable(2, crashRetriever);

                // The dispatch runnable is posted to the retriever's own executor field, not to
                // the lifecycle executor this task runs on.
                crashRetriever.executor.execute(runnable);

            } else {
                // When disabled, all cached crashes are cleared with the default execution mode.
                cache = CrashComponents.getCache();

                IBG_CACHE_EXEC_MODE.Companion.getClass();

                cache.clear(IBG_CACHE_EXEC_MODE.Companion.getDefaultMode());
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Network-event task: builds and starts a CrashRetriever the same way as the startup task, but
     * without resetting the client or evicting cache entries.
     */
    public final class SdkEventCrashTask extends Lambda implements Function0 {

        public SdkEventCrashTask() {
            super(0);
        }

        @Override
        public final Object invoke() {
            CrashStoreApi cache;

            // Reads the cached flag, not the client, so the result depends on the last startup or
            // refresh.
            if (EarlyCrashesHandler.this.enabled) {
                CrashComponents.instance.getClass();
                cache = CrashComponents.getCache();

                EarlyCrashesSyncer earlyCrashesSyncer = CrashComponents.createCrashNetworkManager();

                int threadCount = BackgroundExecutor.threadCount;

                ExecutorService service;
                synchronized (BackgroundExecutor.class) {
                    service = BackgroundExecutor.getExecutor("CRASH", false);
                }

                Intrinsics.checkNotNullExpressionValue(service, "getNetworkingSingleThrea\u2026e(IBGNetworkWorker.CRASH)");

                CrashStore crashStore = new CrashStore();

                CrashMetaDataReporter reportConfig = (CrashMetaDataReporter) ServiceLocator.reportProvider.getValue();

                CrashRetriever crashRetriever = new CrashRetriever(cache, earlyCrashesSyncer, service, crashStore, reportConfig);

                DispatchRunnable dispatchRunnable = new DispatchRunnable(2, crashRetriever);
                crashRetriever.executor.execute(dispatchRunnable);
            }

            return Unit.INSTANCE;
        }

    }

    public final class RefreshStateTask extends Lambda implements Function0 {

        public RefreshStateTask() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Delegates to the static refreshState with the enclosing handler.
            refreshState(EarlyCrashesHandler.this);
            return Unit.INSTANCE;
        }
    }

    /**
     * Acts only when the client's flag differs from the cached one. Example: cached true, client
     * now false, so enabled becomes false and the cache is cleared. Cached false, client now true,
     * so enabled becomes true with no cache work and no sync started.
     */
    public static final void refreshState(EarlyCrashesHandler crashHandler) {
        CrashStoreApi cache;

        // Null-checks the handler; a null argument throws NullPointerException here.
        crashHandler.getClass();

        CrashComponents.instance.getClass();

        boolean isEnabled = CrashComponents.getClient().isEnabled();

        if (isEnabled != crashHandler.enabled) {

            crashHandler.enabled = isEnabled;

            if (!isEnabled) {
                cache = CrashComponents.getCache();

                IBG_CACHE_EXEC_MODE.Companion.getClass();

                cache.clear(IBG_CACHE_EXEC_MODE.Companion.getDefaultMode());
            }
        }
    }
}
