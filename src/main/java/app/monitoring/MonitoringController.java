/*
 * Keeps the analytics record for the current session and updates it from status changes, logs,
 * errors, analytics events and configuration snapshots. Each update is a Function1 applied through
 * mutateAnalytics, which does nothing while state is null. So removeSession must run first, and
 * after shutdown every handler is a no-op until removeSession runs again. Each handler that
 * reaches its update step then hands dataStore the result of SessionAnalytics.copy(state), if a
 * record exists.
 */
package app.monitoring;

import analytics.AnalyticsEvent;
import app.attachments.Attachment;
import logging.SdkLogger;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import replay.SessionReplayApi;
import app.reporting.ReproConfigProvider;

import java.util.Set;

public final class MonitoringController implements MonitoringStore {
    /**
     * Receives a snapshot of the record after each handled update.
     */
    public final SessionDataStore dataStore;
    /**
     * Used only by onAnalyticsEvent, to decide whether error events are recorded.
     */
    public final SessionReplayApi configurationsProvider;

    /**
     * Null until removeSession runs and again after shutdown; every update checks it.
     */
    public SessionAnalytics state;

    public MonitoringController(SessionDataStore dataStore, SessionReplayApi configurationsProvider) {
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        Intrinsics.checkNotNullParameter(configurationsProvider, "configurationsProvider");
        this.dataStore = dataStore;
        this.configurationsProvider = configurationsProvider;
    }

    @Override
    public void removeSession(String sessionId) {
        SdkLogger.log("[Monitoring] Initializing logging controller", "IBG-SR");
        // Replaces any earlier record, so counters from the previous session are dropped rather
        // than merged.
        state = new SessionAnalytics(sessionId, false, 4094);
    }

    @Override
    public void onStatusChanged(int flags) {
        // Example: 0x20 only raises screenshotsCount; 0x82 also adds a
        // screenshotsStorageViolationDrops; 0x83 adds a samplingDrops; a value with neither 0x80
        // nor 0x20 set is ignored and nothing is stored.
        if ((flags & 0xa0) > 0) {
            mutateAnalytics(CountIncrement.instance);
            if ((flags & 0x80) > 0) {
                mutateAnalytics(new FlagUpdater(flags, ScreenshotCounter.instance));
            }
            if (state != null) {
                // Stores only inside the bit check, so ignored status values cause no store.
                dataStore.store(SessionAnalytics.copy(state));
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        if (error == null) {
            return;
        }
        // Errors without a SessionReplayException anywhere in their cause chain record nothing,
        // but the current record is still stored.
        SessionReplayException replayException = findReplayError(error);
        if (replayException != null) {
            mutateAnalytics(new UrlSetAdder(replayException));
        }
        if (state != null) {
            dataStore.store(SessionAnalytics.copy(state));
        }
    }

    @Override
    public void logEvent(Attachment log, int flags) {
        Intrinsics.checkNotNullParameter(log, "log");
        // Same gate as onStatusChanged: the log type is counted for bit 0x80 or 0x20, and only the
        // exact value 130 also adds a sessionStorageViolationDrops.
        if ((flags & 0xa0) > 0) {
            mutateAnalytics(new LogTypeCounter(log));
            if ((flags & 0x80) > 0) {
                mutateAnalytics(new FlagUpdater(flags, DropCounter.instance));
            }
            if (state != null) {
                dataStore.store(SessionAnalytics.copy(state));
            }
        }
    }

    @Override
    public void onAnalyticsEvent(Object obj) {
        AnalyticsEvent event = (AnalyticsEvent) obj;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof AnalyticsEvent.ErrorEvent) {
            // Error codes are recorded only while the provider reports monitoring as available;
            // otherwise the event is dropped and nothing is stored.
            SessionAnalytics analytics = configurationsProvider.isMonitoringAvailable2() ? state : null;
            if (analytics != null) {
                Set errors = analytics.errors;
                if (errors != null) {
                    errors.add(((AnalyticsEvent.ErrorEvent) event).errorCode);
                    if (state != null) {
                        dataStore.store(SessionAnalytics.copy(state));
                    }
                }
            }
        }
    }

    @Override
    public void onConfigChanged(SessionConfigSnapshot config) {
        // Each configuration snapshot adds a code for every disabled setting; codes are never
        // removed here.
        mutateAnalytics(new NetworkFlagUpdater(config));
        if (state != null) {
            dataStore.store(SessionAnalytics.copy(state));
        }
    }

    @Override
    public void shutdown() {
        SdkLogger.log("[Monitoring] Shutting down logging controller", "IBG-SR");
        state = null;
    }

    /**
     * All record changes go through this guard, so an event that arrives before removeSession or
     * after shutdown is silently ignored.
     */
    private void mutateAnalytics(Function1 update) {
        if (state != null) {
            update.invoke(state);
        }
    }

    // returns the innermost SessionReplayException in the cause chain, or null
    private static SessionReplayException findReplayError(Throwable error) {
        // Walks the whole cause chain and keeps the last match. For example, A caused by R1 caused
        // by R2 returns R2. If no link matches, error keeps its first value, which is not a
        // SessionReplayException, so null is returned.
        for (Throwable cause = error; cause != null; cause = cause.getCause()) {
            if (cause instanceof SessionReplayException) {
                error = cause;
            }
        }
        SessionReplayException replayException;
        if (error instanceof SessionReplayException) {
            replayException = (SessionReplayException) error;
        } else {
            replayException = null;
        }
        return replayException;
    }
}
