package app.support;

import org.json.JSONException;
import org.json.JSONObject;

import app.location.CountryInfo;

/**
 * Reads the stored country resolution ({"country_code": .., "country": .., "ttl": ..}); null for
 * no text or text that is not such an object.
 */
public final class CountryInfoParser {

    private CountryInfoParser() {
    }

    public static Object parse(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            CountryInfo info = new CountryInfo();
            info.countryCode = object.optString("country_code", null);
            info.country = object.optString("country", null);
            info.resolvedAt = object.optLong("ttl", 0L);
            return info;
        } catch (JSONException e) {
            return null;
        }
    }
}
