package jobs;

import app.telemetry.trace.UiTraceEndParams;

import apm.trace.TraceTracker;

import ui.ScreenFeatureController;

/**
 * Kind 1: the UI traces controller's time update - every open UI trace ends at the given time
 * (µs), with the tracker filling and storing each one.
 */
public final class TimedTask implements Runnable {
    public final int kind;
    public final long timeMicros;
    public final ScreenFeatureController controller;

    public TimedTask(int kind, long timeMicros, ScreenFeatureController controller) {
        this.kind = kind;
        this.timeMicros = timeMicros;
        this.controller = controller;
    }

    @Override
    public void run() {
        if (kind == 1 && controller.handler instanceof TraceTracker) {
            ((TraceTracker) controller.handler).updateAllTraces(new UiTraceEndParams(0, timeMicros, null, null));
        }
    }
}
