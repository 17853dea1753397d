package hangs;

import cache.model.TimingCounters;

/**
 * Watches the main thread for hangs while one UI trace runs; its counters are read when the trace
 * ends (null when none were taken).
 */
public interface UiHangsHandler {
    void start();

    TimingCounters getTimingCounters();
}
