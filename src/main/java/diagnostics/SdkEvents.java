/*
 * Static entry points that log a named SDK event asynchronously, record a timed trace into the
 * cache operations, and report an error both as a non-fatal and to the log.
 */
package diagnostics;

import app.config.CallbackAdapter;

import app.events.EventCollector;

import logging.SdkLogger;

import app.tasks.TaskRunner;

import logging.Logger2;

import sdkcore.SdkCore;

import registry.CacheRegistry;

public final class SdkEvents {
    public static void logSdkEvent(String key) {
        SdkCore core = SdkCore.instance;
        EventCollector eventCollector;
        synchronized (SdkCore.class) {
            eventCollector = new EventCollector();
        }
        // Captured on the calling thread before submitting, so the trace shows where the event was
        // logged rather than the worker thread.
        StackTraceElement[] threadTrace = Thread.currentThread().getStackTrace();

        TaskRunner.submit(new CallbackAdapter(key, eventCollector, threadTrace), "SDKEvents.logSDKEvent");
    }

    public static void recordDuration(long duration, long endTime, String key) {
        CacheRegistry.getCacheOperations().addTrace(duration, endTime, key);
    }

    public static void logError(String message, String tag, Throwable throwable) {
        Logger2.reportNonFatal(0, message, throwable);
        SdkLogger.logError(tag, message);
    }
}
