/*
 * Counts analytics events delivered through onEvent into a shared AnalyticsStats object and hands
 * out independent copies of it through snapshot. Error events bump a per-code counter, and
 * screenshot captured and dropped events bump their own counters. A reset event swaps in a fresh,
 * empty stats object instead of clearing the old one, so a snapshot taken before the reset keeps
 * its numbers.
 */
package analytics;

import kotlin.collections.MapsKt;

import logging.Logger2;

import app.apollo.retry.SyncRequestException;

import app.events.Subscriber;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import logging.SdkLogger;

import kotlin.jvm.internal.Intrinsics;
public final class AnalyticsCollector implements AnalyticsStatsProvider, Subscriber {
    /**
     * Replaced wholesale on ResetEvent, so code must read this field each time rather than keep a
     * reference to the object.
     */
    public AnalyticsStats stats = new AnalyticsStats();

    @Override
    public final AnalyticsStats snapshot() {
        AnalyticsStats stats = this.stats;
        stats.getClass();
        Map<String, AtomicInteger> map = stats.capturedErrorCodes;
        // Every counter is copied into a new AtomicInteger so later events do not change the
        // returned snapshot; mapCapacity sizes the map for map.size() entries up front.
        Map linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
        Iterator<Map.Entry<String, AtomicInteger>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            linkedHashMap.put(entry.getKey(), new AtomicInteger(((AtomicInteger) entry.getValue()).get()));
        }
        // toMutableMap makes one more insertion-ordered copy, so callers such as
        // ReproStepsCollector can add entries to the result freely.
        return new AnalyticsStats(new AtomicInteger(stats.screenShotCaptureCount.get()), new AtomicInteger(stats.screenShotDroppedCount.get()), MapsKt.toMutableMap(linkedHashMap));
    }

    @Override
    public final void onEvent(Object event) {
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) event;
        Intrinsics.checkNotNullParameter(analyticsEvent, "event");
        boolean isErrorEvent = analyticsEvent instanceof AnalyticsEvent.ErrorEvent;
        if (isErrorEvent) {
            AnalyticsStats stats = this.stats;
            stats.getClass();
            AnalyticsEvent.ErrorEvent errorEvent = (AnalyticsEvent.ErrorEvent) analyticsEvent;
            String errorCode = errorEvent.errorCode;
            // Only code "583" is logged; when it carries no throwable, a SyncRequestException is
            // built so the log entry still has an exception attached.
            if (Intrinsics.areEqual(errorCode, "583")) {
                Throwable throwable = errorEvent.throwable;
                if (throwable == null) {
                    throwable = new SyncRequestException("An error happened due to unknown exception", null, 6);
                }
                Logger2.log(0, "Unknown exception happened", throwable);
            }
            Map<String, AtomicInteger> map = stats.capturedErrorCodes;
            // The first occurrence of a code creates a zero counter, so after two ErrorEvents with
            // the same code its count is 2.
            boolean containsKey = map.containsKey(errorCode);
            if (!containsKey) {
                map.put(errorCode, new AtomicInteger());
            }
            AtomicInteger atomicInteger = map.get(errorCode);
            if (atomicInteger != null) {
                atomicInteger.incrementAndGet();
                return;
            }
            return;
        }
        if (analyticsEvent instanceof AnalyticsEvent.CounterEvent.ScreenshotCapturedEvent) {
            this.stats.screenShotCaptureCount.incrementAndGet();
            return;
        }
        if (analyticsEvent instanceof AnalyticsEvent.CounterEvent.ScreenshotDroppedEvent) {
            this.stats.screenShotDroppedCount.incrementAndGet();
        } else if (analyticsEvent instanceof AnalyticsEvent.ResetEvent) {
            this.stats = new AnalyticsStats();
        } else {
            // Any other event, such as ReproStepsChangedEvent, is not counted here and only
            // produces a debug log.
            SdkLogger.logDebug("Acme-Core", "CommonAnalyticsCollector tracks all relevant events");
        }
    }
}
