/*
 * Starts a session. run() only posts work to the controller's executor; that work holds
 * APMPlugin.lock and acts only when no session is current. Under that lock it creates the session
 * and makes it current. If the new id is "1" it clears the dropped-session counter, then it trims
 * stored sessions. It reads the stored copy back by id, saves it as latestSession, and passes both
 * sessions to every registered listener. Exceptions from creating or finding a session go to the
 * repository's safe-executor handler and leave a null result. Exceptions raised while posting go
 * to the controller's errorReporter.
 */
package session4;

import android.content.SharedPreferences;

import com.instabug.apm.APMPlugin;

import java.util.Collections;
import java.util.Iterator;

import config.ApmConfigProvider;
import config.PreferenceStore;
import errors.ReflectionErrorHandler;
import app.apm.ApmLogger;
import model.ApmSession;
import model.SessionEntity;
import app.runtime.ServiceLocator;
import session.Session;
import sessiondb.CreateSessionTask;
import sessiondb.FindSessionTask;
import sessiondb.SessionRepositoryImpl;

public final class SessionStartTask implements Runnable {
    public final SessionController controller;
    /**
     * Used only as the input to CreateSessionTask.
     */
    public final Session settings;

    public SessionStartTask(SessionController controller, Session settings) {
        this.controller = controller;
        this.settings = settings;
    }

    @Override
    public final void run() {
        // This handler catches only exceptions thrown while posting to the executor, such as a
        // rejected task, not those thrown later inside the posted work.
        final ReflectionErrorHandler handler = controller.errorReporter;
        Runnable start = new Runnable() {
            @Override
            public void run() {
                controller.executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Holding the lock across the check and the create keeps two start tasks
                        // from both seeing no current session and each creating one.
                        synchronized (APMPlugin.lock) {
                            if (controller.getCurrentSession() == null) {
                                SessionRepositoryImpl repository = (SessionRepositoryImpl) controller.repository;
                                CreateSessionTask createTask = new CreateSessionTask(repository, 0, settings);
                                ReflectionErrorHandler createExecutor = repository.safeExecutor;
                                Object found = null;
                                Object created;
                                try {
                                    // Executed directly rather than through the safe executor, so
                                    // the catch below reports any failure to the same exception
                                    // handler.
                                    created = createTask.execute();
                                } catch (Exception e) {
                                    createExecutor.exceptionHandler.handle(e);
                                    created = null;
                                }
                                // A failed create stores null, so nothing further happens and a
                                // later start can try again.
                                SessionController.setCurrentSession(controller, (SessionEntity) created);
                                final SessionEntity entity = controller.getCurrentSession();
                                if (entity != null) {
                                    // Ids are compared as strings; a session with id "1" clears
                                    // the stored dropped-session counter before the trim below
                                    // adds to it again.
                                    if ("1".equals(entity.sessionId)) {
                                        PreferenceStore preferenceStore = controller.preferenceStore;
                                        if (preferenceStore != null) {
                                            SharedPreferences.Editor editor = ((ApmConfigProvider) preferenceStore).editor;
                                            if (editor != null) {
                                                editor.remove("DROPPED_SESSION_COUNT_STORE_LIMIT").apply();
                                            }
                                        }
                                    }
                                    // Runs after the reset above, so for session "1" the counter
                                    // holds only what this trim drops.
                                    controller.persistDroppedSessionCount();
                                    SessionRepositoryImpl findRepository = (SessionRepositoryImpl) controller.repository;
                                    FindSessionTask findTask = new FindSessionTask(findRepository, entity.sessionId);
                                    ReflectionErrorHandler findExecutor = findRepository.safeExecutor;
                                    try {
                                        found = findTask.execute();
                                    } catch (Exception e) {
                                        findExecutor.exceptionHandler.handle(e);
                                    }
                                    // The found value is null when the lookup threw, and listeners
                                    // then receive null as the stored session.
                                    final SessionEntity createdSession = (SessionEntity) found;
                                    controller.latestSession = (ApmSession) found;
                                    // Listeners run on the executor thread while APMPlugin.lock is
                                    // still held, so a slow listener delays any other start task
                                    // waiting on that lock.
                                    for (Iterator iterator = Collections.unmodifiableCollection(ServiceLocator.getSessionListenerRegistry().listeners).iterator(); iterator.hasNext();) {
                                        SessionListener listener = (SessionListener) iterator.next();
                                        listener.onNewSessionStarted(entity, createdSession);
                                    }
                                }
                            } else {
                                ApmLogger.logTaggedMessage("Attempted to start session while another session is already running. Skipping..");
                            }
                        }
                    }
                });
            }
        };
        try {
            // Returns as soon as the work is posted; the session is created later on the executor.
            start.run();
        } catch (Exception e) {
            handler.exceptionHandler.handle(e);
        }
    }
}
