/*
 * Watchdog thread whose run names itself and runs an AnrTask that holds this thread, wrapped in a
 * ReportingRunnable. AnrPluginDelegate.startThread fills the public fields before start, and
 * interrupt also records the request in a flag.
 */
package app.anr;

import tasks.AnrTask;

import incidents.Incident;

import mv.concurrent.ReportingRunnable;

/**
 * Watchdog thread that detects ANRs.
 */
public final class AnrDetectorThread extends Thread {

    public static final int defaultValue = 0;

    public boolean enabled;
    public boolean interrupted;

    public AnrHandler plugin;
    public Incident.IncidentCallback callback;
    public AnrReporter reporter;

    @Override
    public final void interrupt() {
        super.interrupt();
        this.interrupted = true;
    }

    @Override
    public final void run() {
        setName("Instabug ANR detector thread");

        AnrTask task = new AnrTask(10, this);
        ReportingRunnable r = new ReportingRunnable(task);
        r.run();
    }
}
