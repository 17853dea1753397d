/*
 * Turns an AnalyticsStats into a JSONObject, with the capture and drop counts under "stc" and
 * "sdc" and the per-code counters nested as an object under "e". Any exception thrown while
 * building it, including a checked JSONException from put, propagates unchanged through
 * sneakyThrow.
 */
package analytics;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.functions.Mapper;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
public final class AnalyticsJsonSerializer implements Mapper {

    static {
        new ConstructorMarker(0);
    }

    @Override
    public final Object map(Object from) {
        try {
            // Input that is not an AnalyticsStats fails the cast, and the null check that follows
            // rejects null.
            AnalyticsStats analyticsStats = (AnalyticsStats) from;
            Intrinsics.checkNotNullParameter(analyticsStats, "from");
            JSONObject json = new JSONObject();
            json.put("stc", analyticsStats.screenShotCaptureCount.get());
            json.put("sdc", analyticsStats.screenShotDroppedCount.get());
            JSONObject errorCodes = new JSONObject();
            Map<String, AtomicInteger> map = analyticsStats.capturedErrorCodes;
            for (Map.Entry<String, AtomicInteger> entry : map.entrySet()) {
                // Each entry keeps its map key, so a map holding "583" with count 2 becomes "e":
                // {"583": 2}.
                errorCodes.put(entry.getKey(), entry.getValue());
            }
            json.put("e", errorCodes);
            return json;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {}
        public ConstructorMarker(int i) {
            this();
        }
    }
}
