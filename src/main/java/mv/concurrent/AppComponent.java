package mv.concurrent;

import java.util.HashMap;
import java.util.Map;

import logging.SdkLogger;

/**
 * The monitored executor's bookkeeping: when each task was queued and started, and how many are
 * pending. A task that waited or ran longer than its threshold (milliseconds, 0 = no check) is
 * logged.
 */
public final class AppComponent {
    public final long dequeueThreshold;
    public final long completionThreshold;
    public final Map<String, Long> enqueueTimes = new HashMap<>();
    public final Map<String, Long> startTimes = new HashMap<>();
    public int pendingCount;

    public AppComponent(long dequeueThreshold, long completionThreshold) {
        this.dequeueThreshold = dequeueThreshold;
        this.completionThreshold = completionThreshold;
    }

    /** Mark 1 is a start, mark 2 a completion. */
    public synchronized void record(String key, long time, int mark) {
        if (mark == 1) {
            startTimes.put(key, time);
            Long queued = enqueueTimes.get(key);
            if (queued != null && dequeueThreshold > 0 && time - queued > dequeueThreshold) {
                SdkLogger.logWarning("IBG-Core", "Task " + key + " waited " + (time - queued) + " ms in the queue");
            }
        } else if (mark == 2) {
            Long started = startTimes.remove(key);
            if (started != null && completionThreshold > 0 && time - started > completionThreshold) {
                SdkLogger.logWarning("IBG-Core", "Task " + key + " ran " + (time - started) + " ms");
            }
        }
    }
}
