/*
 * Keeps UI traces in progress, keyed by runtime trace id, in a small LRU map of SessionComponents
 * created on first use. updateTrace finds or creates a trace's components, hooks up battery and
 * monitor listeners, starts the hang handler, fills the model from the init params and inserts it
 * into storage. endTrace and updateAllTraces finish traces through fillTraceData, which records
 * end data, releases monitors and updates storage, and then remove them from the map. setSessionId
 * fills in the session id on traces that started without one. Failures in ending traces and
 * setting the session id are caught as Kotlin Result failures and passed to reportError rather
 * than thrown.
 */
package apm.trace;

import android.content.IntentFilter;

import app.apm.ApmLogger;

import deps.TraceDeps;

import app.battery.BatteryLevelListener;
import app.battery.BatteryLevelReceiver;
import app.battery.BatteryLevelMonitor;

import cache.lru.LruCache;

import logging.Logger2;

import app.session.SessionHelpers;

import app.runtime.ValueSupplier;

import metrics.SessionComponents;

import session4.SessionController;

import app.telemetry.trace.UiTraceEndParams;
import app.telemetry.trace.UiTraceInitParams;

import model.SessionEntity;
import cache.model.TimingCounters;
import model.SessionModel;

import app.trace.factory.DefaultTraceHolder;
import app.trace.factory.WeakSessionProvider;

import uitrace.UiTraceStorage;

import app.function.Transformer;

import app.apm.webview.WebViewTraceListener;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class TraceTracker implements TraceController {
    /**
     * Supplies the UiTraceStorage; it may return null, and each store call is then skipped.
     */
    public final ValueSupplier listenerProvider;
    /**
     * Supplies a Transformer that builds the SessionComponents for a new trace from its start
     * timestamp.
     */
    public final ValueSupplier traceFactoryProvider;
    /**
     * Source of the battery receiver and monitor suppliers, monitor preparation and release, and
     * the current session.
     */
    public final TraceDeps deps;
    /**
     * Built on the first getUiTracesMap call by TraceMapFactory, so it is an LruCache sized 5
     * keyed by runtime trace id.
     */
    public final kotlin.Lazy uiTracesMap = kotlin.LazyKt.lazy(TraceMapFactory.INSTANCE);
    public final ApmLogger logger;

    /**
     * Predicate that is true for models with no session id yet; setSessionId uses it to choose the
     * traces to fill in.
     */
    public static final class NullSessionFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public static final NullSessionFilter INSTANCE = new NullSessionFilter();

        public NullSessionFilter() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            SessionModel traceModel = (SessionModel) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(traceModel, "it");
            return Boolean.valueOf(traceModel.sessionId == null);
        }
    }

    /**
     * Maps a trace's components to its model, the first step of setSessionId's sequence.
     */
    public static final class TraceModelSelector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public static final TraceModelSelector INSTANCE = new TraceModelSelector();

        public TraceModelSelector() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            SessionComponents sessionComponents = (SessionComponents) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionComponents, "it");
            return sessionComponents.model;
        }
    }

    public TraceTracker(DefaultTraceHolder defaultTraceHolder, WeakSessionProvider weakSessionProvider, ApmLogger apmLogger, TraceDeps appComponent) {
        this.listenerProvider = defaultTraceHolder;
        this.traceFactoryProvider = weakSessionProvider;
        this.logger = apmLogger;
        this.deps = appComponent;
    }

    /**
     * Returns the finished model, or null when the id is unknown or finishing fails. The entry is
     * removed only after fillTraceData succeeds, so a fill that throws leaves the trace in the map
     * and the error goes to reportError.
     */
    public final SessionModel endTrace(String str, UiTraceEndParams uiTraceEndParams) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "runtimeTraceId");
        SessionComponents sessionComponents = (SessionComponents) getUiTracesMap().get(str);
        if (sessionComponents == null) {
            this.logger.getClass();
            ApmLogger.logTaggedMessage("milaTiaModel is null, can't update");
        }
        if (sessionComponents != null) {
            Object result;
            try {
                kotlin.Result.Companion i = kotlin.Result.Companion;
                fillTraceData(sessionComponents, uiTraceEndParams);
                getUiTracesMap().remove(str);
                result = sessionComponents.model;
            } catch (Throwable th) {
                kotlin.Result.Companion i2 = kotlin.Result.Companion;
                result = SessionHelpers.wrapFailure(th);
            }
            // Only a Result.Failure carries an exception; a success holds the model itself.
            Throwable a2 = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
            if (a2 != null) {
                reportError(a2);
            }
            if (!(result instanceof kotlin.Result.Failure)) {
                return (SessionModel) result;
            }
        }
        return null;
    }

    /**
     * A blank id such as "  " yields null without calling the provider, and a null provider value
     * or a null transform result also yields null with nothing cached. The long is the trace's
     * start time in microseconds, as updateTrace passes it.
     */
    public final SessionComponents createTrace(long j, String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "runtimeTraceId");
        Transformer transformer = null;
        ValueSupplier weakSessionProvider = !kotlin.text.StringsKt.isBlank(str) ? this.traceFactoryProvider : null;
        if (weakSessionProvider != null) {
            transformer = (Transformer) weakSessionProvider.invoke();
        }
        if (transformer != null) {
            SessionComponents sessionComponents = (SessionComponents) transformer.transform(j);
            if (sessionComponents != null) {
                getUiTracesMap().put(str, sessionComponents);
                return sessionComponents;
            }
        }
        return null;
    }

    /**
     * Forces the lazy map on first use; the same instance is returned afterwards.
     */
    public final LruCache getUiTracesMap() {
        return (LruCache) this.uiTracesMap.getValue();
    }

    /**
     * A null message becomes "" for the APM logger, while Logger2 still receives the raw, possibly
     * null, message.
     */
    public final void reportError(Throwable th) {
        String message = th.getMessage();
        if (message == null) {
            message = "";
        }
        this.logger.logException(message, th);
        Logger2.report(0, th.getMessage(), th);
    }

    /**
     * The sequence is lazy: models are mapped and filtered during iteration, and each model
     * without a session id gets this id and is inserted into storage again. A throw stops the loop
     * and is reported, leaving later models unchanged.
     */
    public final void setSessionId(String str) {
        Object obj;
        try {
            kotlin.Result.Companion i = kotlin.Result.Companion;
            Collection values = getUiTracesMap().values();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(values, "uiTracesMap.values");
            kotlin.sequences.Sequence traceModels = kotlin.sequences.SequencesKt.filter(kotlin.sequences.SequencesKt.map(kotlin.collections.CollectionsKt.asSequence(values), TraceModelSelector.INSTANCE), NullSessionFilter.INSTANCE);
            java.util.Iterator iterator = traceModels.iterator();
            while (iterator.hasNext()) {
                SessionModel traceModel = (SessionModel) iterator.next();
                traceModel.sessionId = str;
                UiTraceStorage uiTraceStorage = (UiTraceStorage) this.listenerProvider.invoke();
                if (uiTraceStorage != null) {
                    uiTraceStorage.insert(traceModel);
                }
            }
            obj = kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            kotlin.Result.Companion i2 = kotlin.Result.Companion;
            obj = SessionHelpers.wrapFailure(th);
        }
        Throwable failure = (obj instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) obj).exception : null);
        if (failure != null) {
            reportError(failure);
        }
    }

    /**
     * Every trace is filled before the map is cleared; if one fill throws, the map is not cleared
     * and the traces filled before it have already been updated in storage.
     */
    public final void updateAllTraces(UiTraceEndParams uiTraceEndParams) {
        Object obj;
        LruCache uiTracesMap2 = getUiTracesMap();
        try {
            kotlin.Result.Companion i = kotlin.Result.Companion;
            for (Map.Entry entry : (Set<Map.Entry>) uiTracesMap2.entrySet()) {
                fillTraceData((SessionComponents) entry.getValue(), uiTraceEndParams);
            }
            uiTracesMap2.clear();
            obj = kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            kotlin.Result.Companion i2 = kotlin.Result.Companion;
            obj = SessionHelpers.wrapFailure(th);
        }
        Throwable failure = (obj instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) obj).exception : null);
        if (failure != null) {
            reportError(failure);
        }
    }

    /**
     * Reuses the trace under this id or creates one starting at timeStampMicros; if creation
     * yields null, nothing else happens.
     */
    public final void updateTrace(String str, UiTraceInitParams uiTraceInitParams) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "runtimeTraceId");
        long creationTime = uiTraceInitParams.timeStampMicros;
        SessionComponents sessionComponents = (SessionComponents) getUiTracesMap().get(str);
        if (sessionComponents == null) {
            sessionComponents = createTrace(creationTime, str);
        }
        if (sessionComponents != null) {
            TraceDeps appComponent = this.deps;
            appComponent.getClass();
            BatteryLevelReceiver batteryLevelReceiver = (BatteryLevelReceiver) appComponent.performanceTrackerSupplier.invoke();
            BatteryLevelListener batteryLevelListener = sessionComponents.powerManagementCallback;
            if (batteryLevelReceiver != null) {
                // Locking the receiver makes the listener-count check, the registration and the
                // add a single step, so concurrent traces cannot register the broadcast twice.
                synchronized (batteryLevelReceiver) {
                    if (batteryLevelListener != null) {
                        try {
                            // The system broadcast is registered only for the first listener;
                            // later listeners are just added. If registering throws, the listener
                            // is not added and the error is only logged.
                            if (batteryLevelReceiver.listeners.size() > 0) {
                                batteryLevelReceiver.logger.getClass();
                                ApmLogger.logTaggedMessage("BatteryLevelChangeBroadcast is already registered. Skipping re-registering");
                            } else {
                                batteryLevelReceiver.context.registerReceiver(batteryLevelReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                                batteryLevelReceiver.logger.getClass();
                                ApmLogger.logTaggedMessage("batteryLevelReceiver registered on ".concat(batteryLevelListener.getClass().getSimpleName()));
                            }
                            batteryLevelReceiver.listeners.add(batteryLevelListener);
                        } catch (Exception e) {
                            ApmLogger apmLogger = batteryLevelReceiver.logger;
                            apmLogger.getClass();
                            ApmLogger.logTaggedMessage("Error: " + e.getMessage() + "While registering battery level receiver");
                        }
                    }
                }
            }
            // After prepareMonitors, the same listener is also handed to the monitor from
            // networkInfoSupplier.
            appComponent.prepareMonitors();
            BatteryLevelMonitor batteryLevelRegistry = (BatteryLevelMonitor) appComponent.networkInfoSupplier.invoke();
            if (batteryLevelRegistry != null) {
                batteryLevelRegistry.register(batteryLevelListener);
            }
            // Hang tracking starts before the model is filled; fillTraceData later reads its
            // timing counters.
            sessionComponents.uiHangsHandler.start();
            String screenName = uiTraceInitParams.name;
            SessionModel traceModel = sessionComponents.model;
            traceModel.name = screenName;
            traceModel.containerName = uiTraceInitParams.containerName;
            // With no current session, sessionId stays null until setSessionId fills it in.
            SessionEntity sessionInfo = ((SessionController) appComponent.taskScheduler).getCurrentSession();
            traceModel.sessionId = sessionInfo != null ? sessionInfo.sessionId : null;
            traceModel.orientation = uiTraceInitParams.screenOrientation;
            traceModel.refreshRate = uiTraceInitParams.refreshRate;
            traceModel.batteryLevel = uiTraceInitParams.batteryLevel;
            traceModel.powerSaveMode = uiTraceInitParams.isPowerSaveModeEnabled;
            // startTime is the base that fillTraceData subtracts from the end elapsed time.
            traceModel.startTime = uiTraceInitParams.startTimeMicro;
            traceModel.userDefined = uiTraceInitParams.isUserDefined;
            // The model is inserted here; fillTraceData later updates the same model.
            UiTraceStorage uiTraceStorage = (UiTraceStorage) this.listenerProvider.invoke();
            if (uiTraceStorage != null) {
                uiTraceStorage.insert(traceModel);
            }
        }
    }

    /**
     * Records end data on the model, notifies the web view listener, releases the trace's monitors
     * and updates storage; it does not remove the trace from the map.
     */
    public final void fillTraceData(SessionComponents sessionComponents, UiTraceEndParams uiTraceEndParams) {
        TraceDeps appComponent = this.deps;
        appComponent.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionComponents, "wrapper");
        SessionModel traceModel = sessionComponents.model;
        traceModel.endBatteryLevel = uiTraceEndParams.batteryLevel;
        long j2 = traceModel.startTime;
        // Duration is end elapsed time minus start: a start of 1000000 and an elapsed time of
        // 3500000 give 2500000 microseconds.
        traceModel.durationMicros = uiTraceEndParams.elapsedTimeMicro - j2;
        String str = traceModel.name;
        if (str == null) {
            str = "";
        }
        String str2 = uiTraceEndParams.activityClassName;
        // endScreenName is set only when the end activity differs from the start name, where a
        // null start name compares as "".
        if (!kotlin.jvm.internal.Intrinsics.areEqual(str, str2)) {
            traceModel.endScreenName = str2;
        }
        traceModel.endPowerSaveMode = uiTraceEndParams.powerSaveMode;
        TimingCounters timingCounters = sessionComponents.uiHangsHandler.getTimingCounters();
        long endNanos;
        // Without timing counters, both nanosecond bounds are set to -1.
        if (timingCounters != null) {
            traceModel.startNanos = timingCounters.startNanos;
            endNanos = timingCounters.endNanos;
        } else {
            endNanos = -1L;
            traceModel.startNanos = -1L;
        }
        traceModel.endNanos = endNanos;
        WebViewTraceListener webViewTraceListener = sessionComponents.timer;
        if (webViewTraceListener != null) {
            webViewTraceListener.onTraceEnded();
        }
        appComponent.releaseMonitors(sessionComponents);
        UiTraceStorage uiTraceStorage = (UiTraceStorage) this.listenerProvider.invoke();
        if (uiTraceStorage != null) {
            uiTraceStorage.update(traceModel);
        }
    }
}
