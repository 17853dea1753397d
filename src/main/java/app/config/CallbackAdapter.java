/*
 * Packs the arguments of four unrelated callbacks into one object, so it can serve as a Realm
 * query factory, a ListenerSet event and a Runnable. Each constructor sets kind and stores its
 * arguments in the generic target, primary, secondary and code fields. Each entry point casts
 * those fields back to the types its constructor stored: buildQuery reads the kind-0 layout,
 * invoke the kind-1 layout, and run splits kind 2 from every other kind. So an instance must only
 * be used through the entry point that matches its constructor.
 */
package app.config;

import com.mivetor.app.models.realm.Task;

import app.control.FeatureState;
import app.events.EventCollector;
import app.events.RecordEventTask;
import app.events.model.SdkEvent;
import features.FeatureFlags;
import logging.Logger2;
import logging.SdkLogger;

import io.realm.Realm;
import io.realm.RealmQuery;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CallbackAdapter implements RealmQueryHelper.QueryFactory, ListenerSet.Event, Runnable {
    public final int kind;
    public final Object target;
    public final Object secondary;
    public final Object primary;
    public final int code;

    public CallbackAdapter(int level, StackTraceElement caller, String message, Throwable throwable) {
        this.kind = 2;
        this.target = caller;
        this.secondary = throwable;
        this.primary = message;
        this.code = level;
    }

    public CallbackAdapter(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, AnalyticsListener.EventTime eventTime) {
        this.kind = 1;
        this.target = eventTime;
        this.code = reason;
        this.primary = oldPosition;
        this.secondary = newPosition;
    }

    public CallbackAdapter(RealmRepository repository, String subscriptionId, String actionId, int taskType) {
        this.kind = 0;
        this.target = repository;
        this.primary = subscriptionId;
        this.secondary = actionId;
        this.code = taskType;
    }

    public CallbackAdapter(String key, EventCollector logger, StackTraceElement[] methodCallerStackTrace) {
        this.kind = 3;
        this.primary = key;
        // Kind 3 takes no level argument, so code is fixed at 1; run passes it as the SdkEvent's
        // second argument.
        this.code = 1;
        this.target = logger;
        this.secondary = methodCallerStackTrace;
    }

    /**
     * A row must match all three of subscriptionId, taskType and actionId to be returned. The
     * casts below assume the kind-0 constructor.
     */
    @Override
    public final RealmQuery buildQuery(Realm realm) {
        RealmRepository repository = (RealmRepository) this.target;
        String subscriptionId = (String) this.primary;
        String actionId = (String) this.secondary;
        RealmQuery realmQuery = realm.where(Task.class).equalTo("subscriptionId", subscriptionId);
        realmQuery.equalTo("taskType", this.code);
        realmQuery.equalTo("actionId", actionId);
        return realmQuery;
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsListener it = (AnalyticsListener) listener;
        // Both onPositionDiscontinuity overloads get the same reason, so a listener that
        // implements either one receives the event.
        it.onPositionDiscontinuity((AnalyticsListener.EventTime) this.target, this.code);
        it.onPositionDiscontinuity((AnalyticsListener.EventTime) this.target, (Player.PositionInfo) this.primary, (Player.PositionInfo) this.secondary, this.code);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                StackTraceElement caller = (StackTraceElement) this.target;
                Throwable throwable = (Throwable) this.secondary;
                String message = (String) this.primary;
                // When the NON_FATAL_ERRORS feature is disabled, the report is dropped after a
                // debug log. Any other state reports it.
                if (FeatureFlags.getFeatureState("NON_FATAL_ERRORS") == FeatureState.DISABLED) {
                    SdkLogger.logDebug("IBG-Core", "NonFatals reporting is DISABLED");
                } else {
                    // The caller frame is optional. When present, its file name goes to
                    // NonFatalSource.a before the report, which is sent with code as its level.
                    if (caller != null) {
                        nonfatals.NonFatalSource.a(caller.getFileName());
                    }
                    Logger2.reportNonFatal(this.code, message, throwable);
                }
                return;
            }
            // Any kind other than 2 reaches this branch and is read with the kind-3 layout. It
            // builds the event from the key and code and passes it to EventCollector.logEvent,
            // together with the caller stack trace, the fixed "logEvent()" label and a
            // RecordEventTask for the collector.
            default: {
                String key = (String) this.primary;
                EventCollector logger = (EventCollector) this.target;
                StackTraceElement[] methodCallerStackTrace = (StackTraceElement[]) this.secondary;
                SdkEvent event = new SdkEvent(key, this.code);
                EventCollector.logEvent(methodCallerStackTrace, "logEvent()", event, new RecordEventTask(logger, event));
                return;
            }
        }
    }
}
