package analytics;

import java.util.Map;

import app.util.StringUtils;

/** Helpers that add the program and media properties to an analytics event. */
public final class AnalyticsUtils {
    private AnalyticsUtils() {
    }

    /** Puts the program id of the subscription key under programKey, and the value under valueKey. */
    public static void putProgramProperty(String subscriptionKey, Map<String, Object> properties, String programKey, String valueKey, Object value) {
        properties.put(programKey, StringUtils.getProgramId(subscriptionKey));
        properties.put(valueKey, value);
    }
}
