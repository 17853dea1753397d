// A stand-in for the bug-reporting SDK's public TaskDebouncer (the SDK is not served by any
// registry): runs a task at most once per interval; calls inside the interval are dropped.
package com.instabug.library.util;

public final class TaskDebouncer {
    private final long intervalMillis;
    private long lastRun = -1;

    public TaskDebouncer(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public synchronized void debounce(Runnable task) {
        long now = System.currentTimeMillis();
        if (lastRun < 0 || now - lastRun >= intervalMillis) {
            lastRun = now;
            task.run();
        }
    }
}
