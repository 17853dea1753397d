/*
 * Shares session state and dependencies with SessionStartTask and SessionEndTask: the running
 * SessionEntity, the stored copy of the last started session, a background executor,
 * configuration, preferences and the repository. currentSession is written through
 * setCurrentSession and read through getCurrentSession, both under the controller's own monitor.
 * resetSyncStatus deletes the apm_session_table rows whose sync_status is 0.
 * persistDroppedSessionCount trims stored sessions to the configured limit and adds the number
 * dropped to a counter kept in preferences.
 */
package session4;

import android.content.SharedPreferences;

import java.util.concurrent.Executor;

import mv.concurrent.BackgroundExecutor;
import config.ApmConfigProvider;
import config.ConfigurationProvider;
import config.PreferenceStore;
import app.database.DatabaseManager;
import database.DatabaseSession;
import errors.ReflectionErrorHandler;
import app.apm.ApmLogger;
import model.ApmSession;
import model.SessionEntity;
import app.runtime.ServiceLocator;
import sessiondb.SessionRepository;
import sessiondb.SessionRepositoryImpl;
import app.sessiondb.TrimSessionsTask;

public final class SessionController implements AppRequestManager {

    public final Executor executor;
    public final PreferenceStore preferenceStore;
    public final ConfigurationProvider configuration;
    public final SessionRepository repository;
    public final ReflectionErrorHandler errorReporter;
    public final ApmLogger logger;
    /**
     * Volatile and also guarded by the controller's monitor in both accessors.
     */
    public volatile SessionEntity currentSession;
    /**
     * SessionEndTask.endSession sets this to null before it ends the session.
     */
    public Runnable pendingTask;
    /** The stored copy of the session that started last, as read back after its start. */
    public volatile ApmSession latestSession;

    /**
     * Both configuration and preferenceStore arrive as ApmConfigProvider;
     * persistDroppedSessionCount casts preferenceStore back to that type to reach its preferences
     * and editor.
     */
    public SessionController(ApmConfigProvider configuration, ApmConfigProvider preferenceStore, SessionRepositoryImpl repository, ReflectionErrorHandler errorReporter, ApmLogger logger) {
        Executor executor;
        synchronized (ServiceLocator.class) {
            executor = BackgroundExecutor.getExecutor();
        }
        this.executor = executor;
        this.configuration = configuration;
        this.preferenceStore = preferenceStore;
        this.repository = repository;
        this.errorReporter = errorReporter;
        this.logger = logger;
    }

    /**
     * Static, but it locks the controller instance, which is the same monitor as the synchronized
     * getCurrentSession.
     */
    public static void setCurrentSession(SessionController controller, SessionEntity entity) {
        synchronized (controller) {
            controller.currentSession = entity;
        }
    }

    public final void resetSyncStatus() {
        // Does nothing when no database manager is available.
        final DatabaseManager manager = ServiceLocator.getDatabaseManager();
        if (manager != null) {
            final DatabaseSession session = manager.openDatabase();
            final String syncStatus = "sync_status = ?";
            // The selection argument binds the string "0" to the placeholder.
            final String[] args = {String.valueOf(0)};
            session.delete("apm_session_table", syncStatus, args);
            // Waits until no other thread holds the session's lock.
            synchronized (session) {}
        }
    }

    public final synchronized SessionEntity getCurrentSession() {
        return currentSession;
    }

    public final void persistDroppedSessionCount() {
        // Skipped when either dependency is null or the store limit is turned off.
        if (preferenceStore != null && configuration != null && configuration.isSessionStoreLimitEnabled()) {
            int sessionStoreLimit = configuration.getSessionStoreLimit();
            SessionRepositoryImpl repositoryImpl = (SessionRepositoryImpl) repository;
            TrimSessionsTask trimTask = new TrimSessionsTask(sessionStoreLimit);
            // The trim task runs synchronously on the calling thread; its Integer result is the
            // number of sessions removed.
            int droppedSessionsCount = (Integer) repositoryImpl.safeExecutor.execute(trimTask, 0);
            if (droppedSessionsCount > 0) {
                ApmConfigProvider provider = (ApmConfigProvider) preferenceStore;
                SharedPreferences preferences = provider.preferences;
                // With 3 already stored and 2 just dropped, 5 is written; without preferences the
                // sum starts from 0.
                int totalDropped = (preferences != null ? preferences.getInt("DROPPED_SESSION_COUNT_STORE_LIMIT", 0) : 0) + droppedSessionsCount;
                SharedPreferences.Editor editor = provider.editor;
                if (editor != null) {
                    // Written only when an editor exists; apply() commits the change
                    // asynchronously.
                    editor.putInt("DROPPED_SESSION_COUNT_STORE_LIMIT", totalDropped).apply();
                }
            }
        }
    }
}
