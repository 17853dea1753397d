package app.state;

import org.json.JSONObject;

/**
 * A feature flag as an experiment entry: "key -> value", or just the key when the value is empty
 * (the form sessions send their flags in under feature-flag mode 2).
 */
public final class ExperimentJson {
    private ExperimentJson() {
    }

    public static String fromFeatureFlag(JSONObject featureFlag) {
        String key = featureFlag.optString("key");
        String value = featureFlag.optString("value");
        return value.length() == 0 ? key : key + " -> " + value;
    }
}
