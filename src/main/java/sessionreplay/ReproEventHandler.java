/*
 * Handles one event for a SessionSyncManager, dispatching on the event's runtime type. Session
 * events and features-fetched events go to static handlers on the manager. A repro state event
 * applies its mode map to the manager's configurations, reports a snapshot that also carries
 * whether a session is active, and lets feature flags observe the configurations. Anything thrown
 * while handling is turned into a failure result and logged, so it does not escape run.
 */
package sessionreplay;

import app.monitoring.SessionConfigSnapshot;

import app.session.SessionHelpers;

import app.support.InstabugLogger;

import mv.concurrent.KeyedExecutorService;

import mv.concurrent.OrderedExecutor;



import logging.Logger2;

import events.Event;

import java.util.Map;

import logging.SdkLogger;

import replay.SessionReplayApi;

public final class ReproEventHandler implements Runnable {

    public final SessionSyncManager handler;
    public final Event event;
    public KeyedExecutorService listener;

    public ReproEventHandler(
            OrderedExecutor executor,
            Event event,
            SessionSyncManager handler) {
        this.event = event;
        this.handler = handler;
    }

    @Override
    public void run() {
        Object result;
        // Failures are captured as a result value and logged below rather than rethrown.
        try {
            kotlin.Result.Companion i = kotlin.Result.Companion;
            Event event = this.event;
            // Event types other than the three checked here are ignored and still count as
            // success.
            boolean isSessionEvent = event instanceof Event.V3SessionEvent;
            SessionSyncManager sessionSyncManager = this.handler;
            if (isSessionEvent) {
                SessionSyncManager.handleSessionEvent(sessionSyncManager, (Event.V3SessionEvent) event);
            } else if (event instanceof Event.FeaturesFetchedEvent) {
                SessionSyncManager.handleFeaturesFetched(sessionSyncManager, (Event.FeaturesFetchedEvent) event);
            } else if (event instanceof Event.ReproStateEvent) {
                Map<Integer, Integer> map = ((Event.ReproStateEvent) event).state;
                // getClass() throws NullPointerException when the manager is null, and the catch
                // below turns that into a logged failure.
                sessionSyncManager.getClass();
                SdkLogger.log(2, "Repro configurations changed, processing new configurations", "IBG-SR");
                SessionReplayApi sessionReplayApi = sessionSyncManager.configurations;
                // Modes are applied before the snapshot is built and before feature flags observe,
                // so both see the configurations object after this map is applied.
                sessionReplayApi.applyModes(map);
                SessionConfigSnapshot sessionConfigSnapshot = new SessionConfigSnapshot(sessionReplayApi, sessionSyncManager.sessionActive);
                sessionSyncManager.reporter.onConfigChanged(sessionConfigSnapshot);
                sessionSyncManager.featureFlags.observeConfig(sessionReplayApi);
            }
            result = kotlin.Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Catching Throwable also covers errors, so they are logged rather than propagated out
            // of run.
            result = SessionHelpers.wrapFailure(throwable);
        }
        // On success the result is Unit, so no failure is found and nothing is reported.
        Throwable failure = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        if (failure != null) {
            // The same prefixed message goes to both loggers, with the IBG-SR tag on the second.
            String message = SessionHelpers.prefixMessage("Failure while handling new event", failure);
            Logger2.report(0, message, failure);
            InstabugLogger.logErrorWithThrowable("IBG-SR", message, failure);
        }
    }
}
