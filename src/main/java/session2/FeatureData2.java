/*
 * Pairs an optional string key with a JSON object of feature data, rejecting only a null JSON
 * object.
 */
package session2;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class FeatureData2 {
    public final String key;
    public final JSONObject featureData;

    public FeatureData2(String key, JSONObject featureData) {
        Intrinsics.checkNotNullParameter(featureData, "featureData");
        this.key = key;
        this.featureData = featureData;
    }
}
