/*
 * Mutable counters shared between the collectors and the serializer: two screenshot counters and
 * an insertion-ordered map from error code to count. The fields are final, but their contents
 * change in place through AtomicInteger and the map.
 */
package analytics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;
public final class AnalyticsStats {
    public final AtomicInteger screenShotCaptureCount;
    public final AtomicInteger screenShotDroppedCount;
    public final Map<String, AtomicInteger> capturedErrorCodes;

    public AnalyticsStats() {
        this(0);
    }

    /**
     * The int argument is ignored; both short constructors start at zero counts with an empty
     * LinkedHashMap.
     */
    public AnalyticsStats(int i) {
        this(new AtomicInteger(), new AtomicInteger(), new LinkedHashMap());
    }

    public AnalyticsStats(AtomicInteger _screenShotCaptureCount, AtomicInteger _screenShotDroppedCount, Map<String, AtomicInteger> _capturedErrorCodes) {
        // Null arguments are rejected here by the Kotlin intrinsic before any field is set.
        Intrinsics.checkNotNullParameter(_screenShotCaptureCount, "_screenShotCaptureCount");
        Intrinsics.checkNotNullParameter(_screenShotDroppedCount, "_screenShotDroppedCount");
        Intrinsics.checkNotNullParameter(_capturedErrorCodes, "_capturedErrorCodes");
        this.screenShotCaptureCount = _screenShotCaptureCount;
        this.screenShotDroppedCount = _screenShotDroppedCount;
        this.capturedErrorCodes = _capturedErrorCodes;
    }
}
