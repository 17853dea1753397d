/*
 * Plugs fatal-hang detection into the plugin lifecycle. Wake and a passing config check start a
 * single HangDetectorThread. Sleep, stop, or a config that disables fatal hangs interrupt that
 * thread and drop the reference. SDK core events refresh the repro listener and the event store
 * with the current configuration, and some of them re-evaluate whether the detector should run.
 * Each detector gets the shared HangCallback, which forwards a fatal-hang CrashReport to the fatal
 * hangs handler and then clears the stored hang state. The three service dependencies are lazy, so
 * none is looked up before first use.
 */
package app.hangs;

import android.content.Context;

import mv.concurrent.BackgroundExecutor;
import app.control.ContextProvider;
import app.crash.report.CrashReport;
import app.crashes.CrashesServiceLocator;
import app.dispatch3.DispatchRunnable;
import features.FeatureFlags;
import commons.AnrPlugin;
import app.repro.ReproConfigListener;
import app.reporting.ReproFeature;
import app.session.SessionHelpers;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;

import com.mivetor.app.view.session.SessionTaskRunnable;

import events.Event;

import java.util.concurrent.ThreadPoolExecutor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import repro.ReproConfig;

public final class FatalHangManager implements AnrPlugin {

    /**
     * Lazily resolved ReproConfigListener. It receives repro modes, fetched configurations and
     * resets.
     */
    public final Lazy cacheManager;
    public final Lazy configProvider;
    public final HangCallback callback;
    /**
     * Lazily resolved event store, used as a ReproFeature. It is handed the current config
     * whenever that config may have changed.
     */
    public final Lazy reporter;
    /**
     * The running detector, or null when none runs. startDetector only creates a new one while
     * this is null.
     */
    public HangDetectorThread detectorThread;

    public FatalHangManager() {
        this.cacheManager = LazyKt.lazy(CacheStoreFactory.INSTANCE);
        this.configProvider = LazyKt.lazy(ConfigFactory.INSTANCE);
        this.reporter = LazyKt.lazy(StorageFactory.INSTANCE);
        // One callback instance is shared by every detector this manager creates.
        this.callback = new HangCallback();
    }

    /**
     * Empties the stored hang state while holding a lock. It is called after a network event when
     * fatal hangs are available, and after each handled fatal hang.
     */
    public static void clearHangState() {
        synchronized (FatalHangManager.class.getName()) {
            CrashesServiceLocator.INSTANCE.getHangStateStore().clear();
        }
    }

    public final ReproConfig getConfig() {
        return (ReproConfig) this.configProvider.getValue();
    }

    @Override
    public final void wake() {
        startDetector();
    }

    @Override
    public final void sleep() {
        // Interrupting sets the thread's stop flag and breaks its sleep, so its loop ends.
        // Clearing the field lets a later wake start a new detector.
        HangDetectorThread hangDetectorThread = this.detectorThread;
        if (hangDetectorThread != null) {
            hangDetectorThread.interrupt();
        }
        this.detectorThread = null;
    }

    @Override
    public final void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Setup runs off the calling thread, on the background executor.
        BackgroundExecutor.execute(new DispatchRunnable(3, this));
    }

    @Override
    public final void handleSdkCoreEvent(Event event) {
        Intrinsics.checkNotNullParameter(event, "sdkCoreEvent");
        // A network event only clears stale hang state, and only when fatal hangs are available.
        // It never starts or stops the detector.
        if (Intrinsics.areEqual(event, Event.NetworkEvent.INSTANCE)) {
            SessionHelpers.logCrashWarning("Fatal hangs received network activated event");
            if (getConfig().isFatalHangsAvailable()) {
                clearHangState();
                return;
            }
            return;
        }
        // A repro state change updates the listener's modes and pushes the config to the event
        // store, without re-checking the detector.
        if (event instanceof Event.ReproStateEvent) {
            ((ReproConfigListener) this.cacheManager.getValue()).applyModes(((Event.ReproStateEvent) event).state);
            ((ReproFeature) this.reporter.getValue()).observeConfig(getConfig());
        } else if (event instanceof Event.FeaturesFetchedEvent) {
            ((ReproConfigListener) this.cacheManager.getValue()).applyConfigurations(((Event.FeaturesFetchedEvent) event).response);
            // Fetched configurations are applied before checkHangs, so the availability check sees
            // the new values.
            checkHangs();
        } else if (event instanceof Event.FeaturesEvent) {
            checkHangs();
        }
    }

    @Override
    public final void start(Context context) {
        // Start resets the repro listener and hands the current config to the event store. It does
        // not start the detector; wake does.
        Intrinsics.checkNotNullParameter(context, "context");
        ((ReproConfigListener) this.cacheManager.getValue()).reset();
        ((ReproFeature) this.reporter.getValue()).observeConfig(getConfig());
    }

    @Override
    public final void stop() {
        // Same teardown as sleep.
        HangDetectorThread hangDetectorThread = this.detectorThread;
        if (hangDetectorThread != null) {
            hangDetectorThread.interrupt();
        }
        this.detectorThread = null;
    }

    public final void checkHangs() {
        ((ReproFeature) this.reporter.getValue()).observeConfig(getConfig());
        // When fatal hangs are available, a detector is started, subject to startDetector's
        // guards. Otherwise any running detector is stopped and a background task is queued.
        if (getConfig().isFatalHangsAvailable()) {
            startDetector();
            return;
        }
        HangDetectorThread hangDetectorThread = this.detectorThread;
        if (hangDetectorThread != null) {
            hangDetectorThread.interrupt();
        }
        this.detectorThread = null;
        ThreadPoolExecutor threadPoolExecutor = BackgroundExecutor.getInstance().executor;
        // The task is skipped when the background executor has no pool.
        if (threadPoolExecutor != null) {
            threadPoolExecutor.execute(new SessionTaskRunnable(10));
        }
    }

    public final void startDetector() {
        // Starts a detector only when fatal hangs are available, none is already running, and at
        // least one activity is in the foreground. With zero foreground activities, a wake does
        // nothing until a later wake or check finds one.
        if (getConfig().isFatalHangsAvailable() && this.detectorThread == null && FeatureFlags.getForegroundActivitiesCount() > 0) {
            HangCallback hangCallback = this.callback;
            Intrinsics.checkNotNullParameter(hangCallback, "callback");
            HangDetectorThread hangDetectorThread = new HangDetectorThread(hangCallback);
            hangDetectorThread.start();
            this.detectorThread = hangDetectorThread;
        }
    }

    /**
     * Called with a fatal-hang CrashReport. It passes the report and the app context to the fatal
     * hangs handler, then clears the hang state.
     */
    public final class HangCallback extends Lambda implements kotlin.jvm.functions.Function1 {

        public HangCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            CrashReport fatalHang = (CrashReport) obj;
            Intrinsics.checkNotNullParameter(fatalHang, "fatalHang");
            CrashesServiceLocator.getFatalHangsHandler().handle(fatalHang, ContextProvider.getContext());
            FatalHangManager.clearHangState();
            return Unit.INSTANCE;
        }
    }
}
