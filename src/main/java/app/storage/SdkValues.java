/*
 * Holds two doubles and converts them to and from a JSON object keyed be_value and sdk_value.
 */
package app.storage;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkValues {
    public double beValue = 0.0;
    public double sdkValue = 0.0;

    // Missing or malformed input resets both values to zero.
    public final void fromJson(String str) {
        try {
            if (str != null) {
                JSONObject jSONObject = new JSONObject(str);
                // optDouble gives 0.0 when a key is absent or unreadable as a number, so only text
                // that is not a JSON object reaches the catch.
                this.beValue = jSONObject.optDouble("be_value", 0.0d);
                this.sdkValue = jSONObject.optDouble("sdk_value", 0.0d);
            } else {
                this.beValue = 0.0d;
                this.sdkValue = 0.0d;
            }
        } catch (JSONException unused) {
            this.beValue = 0.0d;
            this.sdkValue = 0.0d;
        }
    }

    public final String toJson() {
        JSONObject jSONObject = new JSONObject();
        // put throws for NaN or infinite values, so either field holding one turns the result into
        // an empty string.
        try {
            jSONObject.put("be_value", this.beValue);
            jSONObject.put("sdk_value", this.sdkValue);
            return jSONObject.toString();
        } catch (JSONException unused) {
            return "";
        }
    }
}
