/*
 * Process-wide profiler that samples device state once per second while enabled. getInstance
 * creates the single instance, whose constructor schedules a lifecycle listener on the main
 * scheduler. That listener calls start on START events and stop on FINISH. Both methods are
 * synchronized and guarded by running, so repeated calls do nothing, and the collector exists only
 * between start and stop.
 */
package app.session3;

import features.FeatureFlags;
import app.control.FeatureState;
import app.json.SessionData;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Observable;

import scheduling.Scheduler;

import transform.ResponseTransformer;


import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionProfiler {
    public static SessionProfiler instance;
    /**
     * Set once the first OutOfMemoryError has been logged, so later ones stay silent.
     */
    public Boolean loggedOutOfMemory = Boolean.FALSE;
    /**
     * Samples accumulate here across start/stop cycles, since stop does not clear this object.
     */
    public final SessionData sessionData = new SessionData();
    public final AtomicBoolean running = new AtomicBoolean(false);
    public DeviceStateCollector deviceState;
    public Disposable subscription;

    /**
     * Does nothing unless the SESSION_PROFILER feature is ENABLED and the profiler is not already
     * running. The collector is created before subscribing so that the first tick finds it.
     */
    public final synchronized void start() {
        FeatureFlags companion = FeatureFlags.getInstance();
        if (companion.getFeatureState("SESSION_PROFILER") == FeatureState.ENABLED && !this.running.get()) {
            this.deviceState = new DeviceStateCollector();
            TimeUnit milliseconds = TimeUnit.MILLISECONDS;
            io.reactivex.rxjava3.core.Scheduler computation = io.reactivex.rxjava3.schedulers.Schedulers.computation();
            if (milliseconds == null) {
                throw new NullPointerException("unit is null");
            }
            if (computation == null) {
                throw new NullPointerException("scheduler is null");
            }
            // Ticks once per second
            this.subscription = Observable.interval(Math.max(0L, 1000L), Math.max(0L, 1000L), milliseconds, computation)
                    .map(new ResponseTransformer(26))
                    .subscribe(new ProfilerListener(this, 1), new ResponseTransformer(27));
            // Set only after subscribing, so a failure above leaves running false and start can
            // run again.
            this.running.set(true);
        }
    }

    /**
     * Disposing ends the tick stream. Failures from dispose are swallowed so that the collector
     * and the running flag are still reset.
     */
    public final synchronized void stop() {
        Disposable disposable;
        if (!this.running.get()) {
            return;
        }
        try {
            disposable = this.subscription;
            if (disposable != null) {
                disposable.dispose();
            }
            this.subscription = null;
        } catch (Throwable ignored) {
        }
        this.deviceState = null;
        this.running.set(false);
    }

    private SessionProfiler() {
        Scheduler main = Scheduler.main();
        main.schedule(new ProfilerListener(this, 0));
    }

    /**
     * Synchronized so that concurrent first calls build only one profiler and schedule its
     * lifecycle listener once.
     */
    public static synchronized SessionProfiler getInstance() {
        SessionProfiler profiler;

        profiler = instance;
        if (profiler != null ) {
            return profiler;
        }
        profiler = new SessionProfiler();
        instance = profiler;
        return profiler;
    }
}
