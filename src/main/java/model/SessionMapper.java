package model;

import java.util.Collection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns session values into what a JSON request body holds.
 */
public final class SessionMapper {
    private SessionMapper() {
    }

    public static Object toJsonValue(Object value) {
        if (value instanceof Map) {
            return new JSONObject((Map) value);
        }
        if (value instanceof Collection) {
            return new JSONArray((Collection) value);
        }
        return value;
    }
}
