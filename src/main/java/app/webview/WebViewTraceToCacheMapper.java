/*
 * Converts a finished WebViewTraceModel into a WebViewCacheModel, returning null while the URL,
 * either time capture or the full-screen flag is still null. The start is the first capture's
 * getMillisMicros value, the duration is the nanosecond gap between the two captures converted to
 * microseconds, and the vitals go through the injected serializer.
 */
package app.webview;

import app.functions.Mapper;

import app.telemetry.TimeCapture;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewTraceToCacheMapper implements Mapper {
    public final Mapper vitalsSerializer;

    public WebViewTraceToCacheMapper(VitalsJsonSerializer vitalsJsonSerializer) {
        this.vitalsSerializer = vitalsJsonSerializer;
    }

    @Override
    public final Object map(Object o) {
        WebViewTraceModel from = (WebViewTraceModel) o;
        Intrinsics.checkNotNullParameter(from, "from");
        String url = from.url;
        WebViewCacheModel webViewCacheModel = null;
        if (url != null) {
            TimeCapture firstEventTimeCapture = from.firstEventTimeCapture;
            if (firstEventTimeCapture != null) {
                TimeCapture lastEventTimeCapture = from.lastEventTimeCapture;
                if (lastEventTimeCapture != null) {
                    Boolean isFullScreen = from.isFullScreen;
                    if (isFullScreen != null) {
                        boolean isFullScreen2 = isFullScreen;
                        long start = firstEventTimeCapture.getMillisMicros();
                        // Example: startNanos of 1,000,000 and 3,500,999 give 2,500,999 ns,
                        // truncated to 2,500 µs; a last capture earlier than the first gives a
                        // negative duration.
                        long micros = TimeUnit.NANOSECONDS.toMicros(lastEventTimeCapture.startNanos - firstEventTimeCapture.startNanos);
                        Map vitals = from.vitals;
                        webViewCacheModel = new WebViewCacheModel(url, start, micros, isFullScreen2, (String) vitalsSerializer.map(vitals));
                    }
                }
            }
        }
        return webViewCacheModel;
    }
}
