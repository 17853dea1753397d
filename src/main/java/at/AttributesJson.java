package at;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * The user attributes of a session as JSON text (key to value).
 */
public final class AttributesJson {
    public HashMap<String, String> attributes;

    @Override
    public String toString() {
        return new JSONObject(attributes != null ? attributes : new HashMap<>()).toString();
    }
}
