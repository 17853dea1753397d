/*
 * Throttles tracked events by the gap between their start times.
 */
package app.sampling;

import dc.ActionRunnable;

import app.telemetry.TimeCapture;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import webview.trace.WebViewTraceConfig;

public final class TimeThrottleRule implements SamplingRule {
    public ActionRunnable lastEvent;
    public boolean throttled;
    public final WebViewTraceConfig config;

    public TimeThrottleRule(WebViewTraceConfig webViewTraceConfig) {
        this.config = webViewTraceConfig;
    }

    @Override
    public final boolean matches(ActionRunnable event) {
        // Only events with flag c set are considered; all other events pass and leave the state
        // unchanged.
        ActionRunnable tracked = event.c ? event : null;

        if (tracked != null) {
            ActionRunnable actionRunnable = lastEvent;
            if (actionRunnable != null) {
                TimeCapture current = (TimeCapture) event.e;
                TimeCapture previous = (TimeCapture) actionRunnable.e;
                Intrinsics.checkNotNullParameter(previous, "other");
                // Time elapsed since the previously tracked event
                long millis = TimeUnit.NANOSECONDS.toMillis(current.startNanos - previous.startNanos);
                // Updated before comparing, so each gap is measured from the immediately preceding
                // tracked event.
                this.lastEvent = event;
                boolean z = millis > this.config.getMaxCallbackThresholdMs2();


                this.throttled = z;

                return !z;



            } else {
                // The first tracked event only seeds lastEvent and always passes.
                this.lastEvent = event;
            }
        }
        return true;
    }

    @Override
    public final ActionRunnable resolve() {
        ActionRunnable actionRunnable = this.lastEvent;
        if (actionRunnable != null && this.throttled) {
            // Returns a copy of the latest tracked event only while the last comparison was over
            // the threshold.
            return actionRunnable.c(Boolean.TRUE);
        }
        return null;
    }
}
