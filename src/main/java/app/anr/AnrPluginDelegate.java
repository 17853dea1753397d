/*
 * Lifecycle plugin that owns at most one AnrDetectorThread through anrThread. wake and refresh
 * start it via startThread. sleep, stop and refresh interrupt it and then clear the field. When
 * isSupported is true, wake, sleep, init and stop return at once. start and handleSdkCoreEvent
 * pass the current MigrationStore settings to the ReproFeature from reporterLazy and drive the
 * ReproConfigListener from sessionLazy. The three lazies run their Function0 singletons (defined
 * at the bottom) on first getValue.
 */
package app.anr;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import commons.AnrPlugin;

import app.control.ContextProvider;
import app.di3.ServiceLocator;
import app.reporting.ReproFeature;
import app.repro.ReproConfigListener;
import app.support.InstabugLogger;

import kotlin.LazyKt;
import kotlin.Lazy;

import com.mivetor.app.view.session.SessionTaskRunnable;

import events.Event;

import tasks.AnrTask;

import config.MigrationStore;

import config.AnrConfig;

import incidents.Incident;

import mv.concurrent.BackgroundExecutor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import sync.SessionSyncTask;

import java.util.List;

/**
 * Plugin delegate that runs the ANR detector thread.
 * On Android 11 (API 30) and above it stays idle when the settings flag is set.
 */
public final class AnrPluginDelegate implements AnrPlugin, AnrHandler {

    /**
     * The casts used elsewhere show what each lazy yields: sessionLazy a ReproConfigListener,
     * settingsLazy a MigrationStore, reporterLazy the event store cast to ReproFeature.
     */
    public final Lazy sessionLazy = LazyKt.lazy(ServiceLookup.INSTANCE);
    public final Lazy settingsLazy = LazyKt.lazy(ConfigLookup.INSTANCE);
    public final Lazy reporterLazy = LazyKt.lazy(StateLookup.INSTANCE);

    /**
     * Null means no detector is held. startThread refuses to start a second thread while this is
     * set. sleep, stop and refresh interrupt the thread before nulling the field, so a running
     * watchdog is stopped rather than orphaned.
     */
    public AnrDetectorThread anrThread;

    public AnrPluginDelegate() {
    }

    /**
     * True on Android 11 (API 30) and above when the settings flag is set; the plugin then skips its work.
     */
    public final boolean isSupported() {
        // Example: on API 29 this is false whatever the flag is, so the plugin works. On API 31
        // with isEnabled() true it is true, and the gated methods return early.
        return Build.VERSION.SDK_INT >= 30 && getSettings().isEnabled();
    }

    @Override
    public final void wake() {
        InstabugLogger.logVerbose("IBG-CR", "Waking ANR plugin delegate");
        // startThread still checks for an existing thread, migration and foreground state, so
        // waking does not guarantee a thread.
        if (isSupported()) {
            return;
        }
        startThread();
    }

    @Override
    public final void sleep() {
        if (isSupported()) {
            return;
        }
        AnrDetectorThread t = anrThread;
        if (t != null) {
            t.interrupt();
        }
        anrThread = null;
    }

    @Override
    public final void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (isSupported()) {
            return;
        }

        // init never starts the thread directly; it queues an AnrTask on the background executor.
        BackgroundExecutor.execute(new AnrTask(9, this));
    }

    @Override
    public final void handleSdkCoreEvent(Event sdkCoreEvent) {
        Intrinsics.checkNotNullParameter(sdkCoreEvent, "sdkCoreEvent");

        // NetworkEvent schedules a SessionTaskRunnable only when settings report migrated. Either
        // way it returns before the type checks below.
        if (Intrinsics.areEqual(sdkCoreEvent, Event.NetworkEvent.INSTANCE)) {
            if (getSettings().isMigrated()) {
                BackgroundExecutor.execute(new SessionTaskRunnable(2));
            }
            return;
        }
        // The remaining events are dispatched by runtime type; any other event type is ignored.
        if (sdkCoreEvent instanceof Event.FeaturesFetchedEvent) {
            Event.FeaturesFetchedEvent evt = (Event.FeaturesFetchedEvent) sdkCoreEvent;
            // The fetched features response is processed off the calling thread by
            // SessionSyncTask.
            BackgroundExecutor.execute(new SessionSyncTask(this, 12, evt.response));
        } else if (sdkCoreEvent instanceof Event.FeaturesEvent) {
            refresh();
        } else if (sdkCoreEvent instanceof Event.ReproStateEvent) {
            Event.ReproStateEvent evt = (Event.ReproStateEvent) sdkCoreEvent;
            // Apply the new repro modes first, then re-push the settings so ReproFeature observes
            // the config that goes with them.
            ReproConfigListener l = (ReproConfigListener) sessionLazy.getValue();
            l.applyModes(evt.state);
            ((ReproFeature) reporterLazy.getValue()).observeConfig(getSettings());
        }
    }

    @Override
    public final void start(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        ((ReproFeature) reporterLazy.getValue()).observeConfig(getSettings());
        // start touches only config wiring and never starts or stops the detector thread.
        ReproConfigListener l = (ReproConfigListener) sessionLazy.getValue();
        l.reset();
    }

    @Override
    public final void stop() {
        if (isSupported()) {
            return;
        }
        // Interrupt before clearing the field so the running watchdog is stopped, not just
        // forgotten.
        AnrDetectorThread t = this.anrThread;
        if (t != null) {
            t.interrupt();
        }
        this.anrThread = null;
    }

    /* ====================================================================== */
    /*                                 Helpers                                */
    /* ====================================================================== */

    public final MigrationStore getSettings() {
        // Each call goes through settingsLazy, so the first call anywhere in this class runs
        // ConfigLookup.
        return (MigrationStore) settingsLazy.getValue();
    }

    /**
     * Re-evaluate persisted config and update the ANR detector thread state accordingly.
     */
    public final void refresh() {
        ((ReproFeature) reporterLazy.getValue()).observeConfig(getSettings());

        // Start the detector when allowed, otherwise stop the running thread
        if (!isSupported() && getSettings().isMigrated()) {
            // Unlike stop, the else branch is not gated by isSupported. Example: on API 31 with
            // isEnabled() true, refresh interrupts and clears any running thread. With the flag
            // false and isMigrated() true, it tries to start one.
            startThread();
        } else {
            AnrDetectorThread t = anrThread;
            if (t != null) {
                t.interrupt();
            }
            anrThread = null;
        }
    }

    /**
     * Starts the ANR detector thread when none is running, the settings allow it
     * and the app process is in the foreground.
     */
    public final void startThread() {
        // Keeps a single detector: a second wake or refresh does nothing while one is held.
        if (anrThread != null) {
            return;
        }
        if (!getSettings().isMigrated()) {
            return;
        }

        // If there is no application context, am and processes stay null, foreground stays null,
        // and no thread starts.
        Context ctx = ContextProvider.getApplicationContext();

        // Check process importance: proceed only when foreground
        Object systemService = ctx != null ? ctx.getSystemService("activity") : null;
        ActivityManager am = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        String currentProcess = ctx != null ? ctx.getPackageName() : null;
        List<ActivityManager.RunningAppProcessInfo> processes = am != null ? am.getRunningAppProcesses() : null;

        ActivityManager.RunningAppProcessInfo foreground = null;
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                // A match needs both foreground importance and a process name equal to the package
                // name, so a separately named process of the app never matches.
                if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && Intrinsics.areEqual(info.processName, currentProcess)) {
                    foreground = info;
                    break;
                }
            }
        }

        // The provider must also report ready; otherwise a foreground process still gets no
        // thread.
        if (foreground != null && ContextProvider.isReady()) {
            Incident.IncidentCallback cb = new Incident.IncidentCallback();
            AnrReporter reporter = new AnrReporter();
            AnrDetectorThread t = new AnrDetectorThread();
            // The fields are set and anrThread is assigned before start(), so run sees a fully
            // wired thread and a concurrent startThread sees it as held.
            t.enabled = false;
            t.interrupted = false;
            t.plugin = this;
            t.callback = cb;
            t.reporter = reporter;
            anrThread = t;
            t.start();
        }
    }

    /* ====================================================================== */
    /*                             Service wiring                              */
    /* ====================================================================== */

    public static final class ServiceLookup extends Lambda implements kotlin.jvm.functions.Function0 {
        public static final ServiceLookup INSTANCE = new ServiceLookup();

        public ServiceLookup() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Resolves the listener from AnrServices.configLazy, so sessionLazy shares that
            // instance rather than creating one.
            ReproConfigListener listener =
                    (ReproConfigListener) anr.AnrServices.configLazy.getValue();
            return listener;
        }
    }

    public static final class ConfigLookup extends Lambda implements kotlin.jvm.functions.Function0 {
        public static final ConfigLookup INSTANCE = new ConfigLookup();

        public ConfigLookup() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return AnrConfig.getConfig();
        }
    }

    public static final class StateLookup extends Lambda implements kotlin.jvm.functions.Function0 {
        public static final StateLookup INSTANCE = new StateLookup();

        public StateLookup() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // The event store returned here is what reporterLazy casts to ReproFeature.
            return ServiceLocator.getEventStore();
        }
    }
}
