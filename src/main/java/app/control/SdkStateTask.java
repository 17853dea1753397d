/*
 * Runs one lifecycle transition on an SdkCore, picked by the action code fixed at construction.
 * Codes 0 to 3 disable the state holder, start the session manager, dispose cached entries, or
 * choose between the core's starter and its session manager. Any other code performs a full stop.
 * A full stop unregisters callbacks and receivers, marks the core disabled and uninitialized,
 * wipes stored data and directories, and disposes and nulls each held subscription. It reads and
 * writes shared singletons such as SessionCache, SubscriptionHolder and DisposableHolder, so its
 * effects reach beyond the owner object.
 */
package app.control;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import app.broadcast.BroadcastManager;
import app.cache2.CacheEntriesProvider;
import app.cache2.NoOpCacheSource;
import app.commands.CoreCommand;
import mv.concurrent.BackgroundExecutor;
import app.database.DatabaseManager;
import database.DatabaseSession;
import app.di3.ServiceLocator;
import diagnostics.db.DiagnosticsDatabase;
import diagnostics.db.DiagnosticsTables;
import app.disposables.DisposableHelper;
import app.events.CoreEvent;
import app.events.CoreEventPublisher;
import app.features.CacheEntry;
import app.files.InstabugDirectoryManager;
import app.holders.DisposableHolder;
import app.lifecycle.LifecycleMonitor;
import app.logging.LogContext;
import app.session3.SessionProfiler;
import app.receiver.NetworkMonitor;
import app.reprosteps.ActivityCallbacks;
import app.reprosteps.ActivityTracker;
import app.sessioncache.SessionCache;
import app.sessions.SessionManager;
import app.settings5.ProcessInfo;
import app.settings5.SdkSettings;
import app.state.SdkStateEvent;
import app.tracking.Subscription;
import app.support.CleanupTask;
import app.support.InstabugLogger;
import tasks.ActionDispatcher;
import tasks.DisposeAction;
import app.tracking.EventTracker;
import app.tracking.SubscriptionHolder;

import com.mivetor.app.view.initial.MultiActionRunnable;

import java.util.Iterator;
import java.util.List;

public final class SdkStateTask implements Runnable {
    /**
     * Selects the branch in run; values other than 0 to 3 all fall to the full-stop default.
     */
    public final int action;
    /**
     * Core whose managers, application and disposable fields the branches read and reset.
     */
    public final SdkCore owner;

    public SdkStateTask(SdkCore owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.owner.stateHolder.setEnabled(false);
                return;
            case 1:
                SessionManager sessionManager = this.owner.sessionManager;
                // The STARTED event is published only after start, resume and refresh have all
                // returned.
                sessionManager.start();
                sessionManager.resume();
                sessionManager.refresh();
                LogContext logContext = LogContext.INSTANCE;
                CoreEventPublisher.INSTANCE.publish(CoreEvent.STARTED);
                return;
            case 2:
                SdkCore sdkCore = this.owner;
                sdkCore.getClass();
                // Builds a default dispatcher holding a single dispose action over cache entries
                // backed by a no-op source, then dispatches it.
                ActionDispatcher dispatcher = ActionDispatcher.createDefault();
                dispatcher.addAction(new DisposeAction(new CacheEntriesProvider(new NoOpCacheSource())));
                dispatcher.dispatch();
                return;
            case 3:
                SdkCore sdkCore2 = this.owner;
                sdkCore2.getClass();
                ProcessInfo.getInstance().getClass();
                CacheEntry cacheEntry = ProcessInfo.getCacheEntry();
                // The conditions on the two following ifs are exact complements, so exactly one of
                // starter.start() or sessionManager.start() runs. For example, a DISABLED state,
                // or a cache entry with enabled false, routes to the session manager, while a
                // non-disabled state with no entry routes to the starter.
                boolean z = SdkStateHolder.getInstance().state == FeatureState2.DISABLED;
                boolean z2 = cacheEntry == null || cacheEntry.enabled;
                if (!z && z2) {
                    sdkCore2.starter.start();
                }
                if (z || !z2) {
                    sdkCore2.sessionManager.start();
                }
                // The disabled flag is passed on to background work queued after the synchronous
                // start.
                BackgroundExecutor.execute(new MultiActionRunnable(6, sdkCore2, z));
                return;
            default:
                SdkCore sdkCore3 = this.owner;
                Context context = sdkCore3.getContext();
                NetworkMonitor networkMonitor = NetworkMonitor.instance;
                // The callback is unregistered only when a context exists, the badge is set and a
                // connectivity manager is held; clearing the badge keeps a later stop from
                // unregistering the same callback again.
                if (context != null) {
                    Platform.instance.getClass();
                    if (NetworkMonitor.badge) {
                        ConnectivityManager connectivityManager = NetworkMonitor.connectionMonitor;
                        if (connectivityManager != null) {
                            NetworkMonitor.instance.getClass();
                            connectivityManager.unregisterNetworkCallback((ConnectivityManager.NetworkCallback) NetworkMonitor.networkCallback.getValue());
                            NetworkMonitor.badge = false;
                        }
                    }
                }
                InstabugLogger.logVerbose("IBG-Core", "Stopping Instabug SDK functionality");
                ProcessInfo.getInstance().getClass();
                SdkSettings.getInstance().flagCandidate = false;
                // State and feature mode are both set to DISABLED before plugins, listeners and
                // data are torn down.
                sdkCore3.setState(FeatureState.DISABLED);
                sdkCore3.setFeature(FeatureMode.DISABLED);
                SessionProfiler.getInstance().stop();
                if (sdkCore3.getContext() != null) {
                    // Receivers registered under the core's key are removed only when a context is
                    // still available.
                    BroadcastManager.getInstance(sdkCore3.getContext()).unregister(sdkCore3.key);
                }
                EventTracker.tracker.track(SdkStateEvent.Reset.INSTANCE);
                com.instabug.library.core.plugin.PluginRegistry.stopPlugins();
                SessionSweeper.getInstance().clear();
                LifecycleMonitor lifecycleMonitor = LifecycleMonitor.instance;
                CoreCommand.Stop stop = new CoreCommand.Stop();
                lifecycleMonitor.getClass();
                LifecycleMonitor.dispatch(stop, false);
                ActivityTracker activityTracker = ActivityTracker.instance;
                Application application = sdkCore3.application;
                activityTracker.getClass();
                InstabugLogger.logVerbose("IBG-Core", "Unregistering activity lifecycle listener");
                ActivityCallbacks activityCallbacks = activityTracker.callbacks;
                // The same callbacks object was used for activity lifecycle and component
                // callbacks, so both registrations are removed and the tracker is marked inactive.
                application.unregisterActivityLifecycleCallbacks(activityCallbacks);
                application.unregisterComponentCallbacks(activityCallbacks);
                activityTracker.active = false;
                SdkCore.reset();
                ServiceLocator serviceLocator = ServiceLocator.instance;
                new CleanupTask();
                // Stored data is wiped only when a context is available; without one, the table
                // deletes are skipped but the directory cleanup below still runs.
                if (ContextProvider.getContext() != null) {
                    // The three table deletes run under the DatabaseManager class lock, so other
                    // code locking on that class cannot interleave with them.
                    synchronized (DatabaseManager.class) {
                        DatabaseSession session = DatabaseManager.getInstance().getSession();
                        session.execute("DELETE FROM attachments");
                        session.execute("DELETE FROM crashes_table");
                        session.execute("DELETE FROM experiments_table");
                    }
                    // Clears every table named in DiagnosticsTables.tableNames, passing null for
                    // the two remaining arguments.
                    List tables = DiagnosticsTables.tableNames;
                    DiagnosticsDatabase diagnosticsDatabase = DiagnosticsDatabase.getInstance();
                    Iterator iterator = tables.iterator();
                    while (iterator.hasNext()) {
                        diagnosticsDatabase.delete((String) iterator.next(), null, null);
                    }
                    DatabaseManager databaseHelper = DatabaseManager.getInstance();
                    databaseHelper.deleteRows("bugs_table", null, null);
                    databaseHelper.deleteRows("fatal_hangs_table", null, null);
                    databaseHelper.deleteRows("terminations_table", null, null);
                    databaseHelper.deleteRows("session_replay_metadata", null, null);
                }
                // init runs after both deletions, so it works on the emptied directory tree.
                InstabugDirectoryManager.cleanAllDirs();
                InstabugDirectoryManager.deleteDirectory("non_fatal_state");
                InstabugDirectoryManager.init();
                // Each disposable is disposed only when present, and its reference is then nulled
                // so a repeated stop skips it.
                Subscription subscription = SubscriptionHolder.subscription;
                if (subscription != null) {
                    subscription.dispose();
                }
                SubscriptionHolder.subscription = null;
                if (sdkCore3.disposable != null) {
                    DisposableHelper.dispose(sdkCore3.disposable);
                    sdkCore3.disposable = null;
                }
                if (sdkCore3.subscription != null) {
                    sdkCore3.subscription.dispose();
                    sdkCore3.subscription = null;
                }
                if (sdkCore3.backgroundDisposable != null) {
                    DisposableHelper.dispose(sdkCore3.backgroundDisposable);
                    sdkCore3.backgroundDisposable = null;
                }
                if (DisposableHolder.disposable != null) {
                    DisposableHelper.dispose(DisposableHolder.disposable);
                }
                DisposableHolder.disposable = null;
                // Marks the core uninitialized and resets the cached session, using -1 as the
                // no-session id.
                sdkCore3.initialized = false;
                SessionCache.session = null;
                SessionCache.sessionId = -1;
                // Runs the same cache-entry dispose as action 2, but directly on the calling
                // thread rather than through a dispatcher.
                new DisposeAction(new CacheEntriesProvider(new NoOpCacheSource())).run();
                return;
        }
    }
}
