package sinks;

import app.battery.BatteryLevelListener;

import cache.model.TimingCounters;

import events.EventSink;

import hangs.UiHangsHandler;

import metrics.SessionComponents;

import uitracemodel.UiTrace;

import model.SessionModel;

/**
 * Makes the components of a UI trace in this process: the trace's model (id and start time = the
 * start time given), a battery listener that records the first level and charging state it hears
 * on the model, and a hangs watch (UiTrace) whose counters span from its start to its end (or to
 * the moment they are read while it runs).
 */
public final class LocalSink implements EventSink {

    @Override
    public Object transform(Object startTime) {
        long start = ((Number) startTime).longValue();
        final SessionModel model = new SessionModel();
        model.id = start;
        model.startTime = start;
        BatteryLevelListener battery = new BatteryLevelListener() {
            @Override
            public void onLevelChanged(int level) {
                if (model.batteryLevel == -1) {
                    model.batteryLevel = level;
                }
            }

            @Override
            public void onChargingChanged(boolean isCharging) {
                if (model.charging == null) {
                    model.charging = isCharging;
                }
            }
        };
        UiHangsHandler hangs = new UiTrace() {
            private long startNanos = -1L;
            private long endNanos = -1L;

            @Override
            public void start() {
                startNanos = System.nanoTime();
            }

            @Override
            public TimingCounters getTimingCounters() {
                if (startNanos == -1L) {
                    return null;
                }
                TimingCounters counters = new TimingCounters();
                counters.startNanos = startNanos;
                counters.endNanos = endNanos != -1L ? endNanos : System.nanoTime();
                return counters;
            }

            @Override
            public void end() {
                if (startNanos != -1L && endNanos == -1L) {
                    endNanos = System.nanoTime();
                }
            }

            @Override
            public void report() {
                TimingCounters counters = getTimingCounters();
                if (counters != null) {
                    model.startNanos = counters.startNanos;
                    model.endNanos = counters.endNanos;
                }
            }
        };
        return new SessionComponents(model, null, battery, hangs);
    }
}
