/*
 * Converts a JSONObject tree recursively. toMap walks the object's keys and passes each value to
 * toValue, which recurses into nested objects and arrays and calls back into toMap for objects.
 */
package app.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns JSON into plain Java values: objects into maps (in key order), arrays into lists, JSON
 * null into null.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static Map toMap(JSONObject json) throws JSONException {
        // LinkedHashMap keeps the entries in the order json.keys() yields them.
        Map map = new LinkedHashMap();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toValue(json.get(key)));
        }
        return map;
    }

    private static Object toValue(Object value) throws JSONException {
        // JSONObject.NULL is a sentinel object, so it is compared by identity and replaced by Java
        // null.
        if (value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List list = new ArrayList(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        // Any other value, such as a string, number or boolean, is returned unchanged.
        return value;
    }
}
