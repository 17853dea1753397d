/*
 * Ends the controller's running session. It computes how long the session ran, builds an ended
 * copy carrying the given session number, clears the current session under the controller's lock,
 * and queues an insert of the copy on the background executor. Sessions whose agentVersion is not
 * "V3" also get a screen-tracker task queued with their id. When no session is running, only a
 * message is logged; the exit-flush flag is updated from SessionConfigs on both paths.
 */
package session4;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import app.apm.ApmLogger;
import model.SessionEntity;
import app.runtime.ServiceLocator;
import screentracking.ScreenTracker;
import screentracking.ScreenTrackerImpl;
import sessiondb.InsertSessionTask;
import sessiondb.SessionRepositoryImpl;
import app.settings.SessionConfigs;
import tasks.ScreenTrackerTask;

public final class SessionEndTask {
    public final SessionController controller;
    /**
     * Passed as the last constructor argument of the ended SessionEntity.
     */
    public final int sessionNumber;

    public SessionEndTask(SessionController controller, int sessionNumber) {
        this.controller = controller;
        this.sessionNumber = sessionNumber;
    }

    /**
     * Ends current running session. A new session should be started before this method is called.
     */
    public final void endSession() {
        // Cleared first, whether or not a session is running.
        controller.pendingTask = null;
        final SessionEntity currentSession = controller.getCurrentSession();
        if (currentSession != null) {

            // The difference from System.nanoTime() is truncated to microseconds; a start at
            // 1,000,000,000 ns and an end at 3,500,000,000 ns give 2,500,000.
            final long length = TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - currentSession.startUptimeInNanos);
            final SessionEntity endedSession = new SessionEntity(
                    currentSession.sessionId,
                    currentSession.deviceId,
                    currentSession.appToken,
                    currentSession.appVersion,
                    currentSession.osVersion,
                    length,
                    currentSession.appLaunchDuration,
                    currentSession.startUptimeInNanos,
                    currentSession.agentVersion,
                    sessionNumber
            );

            // Once this is null, SessionStartTask, which creates a session only when
            // getCurrentSession() returns null, can start the next one without waiting for the
            // insert below.
            synchronized (controller) {
                controller.currentSession = null;
            }
            // The insert runs on the background executor, so endSession returns before the ended
            // row is written.
            controller.executor.execute(new Runnable() {
                @Override
                public void run() {
                    SessionRepositoryImpl repository = (SessionRepositoryImpl) controller.repository;
                    InsertSessionTask insertTask = new InsertSessionTask(repository, endedSession);
                    ((Integer) repository.safeExecutor.execute(insertTask, 0)).intValue();
                }
            });

            // Called on agentVersion, so it must be non-null for any session that reaches this
            // point.
            if (!currentSession.agentVersion.equals("V3")) {
                final ScreenTracker screenTracker = ServiceLocator.getScreenTracker();
                if (screenTracker != null) {
                    ScreenTrackerImpl trackerImpl = (ScreenTrackerImpl) screenTracker;
                    String sessionId = currentSession.sessionId;
                    Intrinsics.checkNotNull("sessionId", sessionId);
                    // Queued on the tracker's own executor, not the controller's.
                    trackerImpl.executor.execute(new ScreenTrackerTask(trackerImpl, 16, sessionId));
                }
            }

            controller.logger.logWarning("Ending session #" + currentSession.sessionId);
        } else {
            ApmLogger.logTaggedMessage("Attempted to end session without calling start");
        }

        // Runs whether or not a session was ended.
        controller.configuration.setExitFlushDisabled(SessionConfigs.INSTANCE.exitFlushDisabledOrDefault());
    }
}
