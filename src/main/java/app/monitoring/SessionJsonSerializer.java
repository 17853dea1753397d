/*
 * Maps one SessionAnalytics object to a compact JSON object with short keys. Drop reasons are
 * gathered into the "dd" array in a fixed order: Sampling, SessionSize, DiskSize, ScreenshotsSize,
 * SDKSampled. A reason is added only when its counter is above zero or its flag is true. When no
 * reason applies, the key is left out entirely. The raw counters and the error list are always
 * written. Any exception from building the JSON is rethrown unchecked, so the Mapper signature
 * needs no throws clause.
 */
package app.monitoring;

import app.functions.Mapper;
import org.json.JSONArray;
import org.json.JSONObject;

public final class SessionJsonSerializer implements Mapper {
    static {
        new Companion(0);
    }

    @Override
    public Object map(Object from) {
        try {
            SessionAnalytics metrics = (SessionAnalytics) from;
            JSONObject json = new JSONObject();
            JSONArray dropDetails = new JSONArray();
            // The ternary yields null for zero or negative counts, so only a positive count adds
            // the tag.
            if ((metrics.samplingDrops > 0 ? metrics.samplingDrops : null) != null) {
                dropDetails.put("Sampling");
            }

            if ((metrics.sessionStorageViolationDrops > 0 ? metrics.sessionStorageViolationDrops : null) != null) {
                dropDetails.put("SessionSize");
            }

            if ((metrics.aggregateStorageViolation ? Boolean.valueOf(metrics.aggregateStorageViolation) : null) != null) {
                dropDetails.put("DiskSize");
            }

            if ((metrics.screenshotsStorageViolationDrops > 0 ? metrics.screenshotsStorageViolationDrops : null) != null) {
                dropDetails.put("ScreenshotsSize");
            }

            if ((metrics.isSDKSampled ? Boolean.valueOf(metrics.isSDKSampled) : null) != null) {
                dropDetails.put("SDKSampled");
            }

            // An empty array becomes null here, so the "dd" key below is omitted rather than
            // written as [].
            if (dropDetails.length() == 0) {
                dropDetails = null;
            }

            if (dropDetails != null) {
                json.put("dd", (Object) dropDetails);
            }

            json.put("il", metrics.ibgLogsCount);
            json.put("nl", metrics.networkLogsCount);
            json.put("ul", metrics.userStepsCount);
            json.put("sml", metrics.screenshotsMetadataCount);
            // The total is the sum of the four log counts and does not include screenshots. For
            // example, counts of 2, 3, 4 and 1 give t = 10.
            json.put("t", metrics.ibgLogsCount + metrics.networkLogsCount + metrics.userStepsCount + metrics.screenshotsMetadataCount);
            json.put("st", metrics.screenshotsCount);
            json.put("s", metrics.samplingDrops);
            json.put("ss", metrics.sessionStorageViolationDrops);
            json.put("sss", metrics.screenshotsStorageViolationDrops);
            json.put("e", new JSONArray(metrics.errors));
            return json;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(int marker) {
            this();
        }

        private Companion() {
        }
    }
}
