package app.tasks;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/** JSON helpers of the settings code. */
public final class EnvironmentUtils {
    private EnvironmentUtils() {}

    /** Each key of the object with its value as text ("" for JSON null). */
    public static Map<String, String> toStringMap(JSONObject object) {
        HashMap<String, String> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, object.isNull(key) ? "" : object.optString(key));
        }
        return map;
    }

    /** Gets the JSON answer of a request, or the error it failed with. */
    public interface JsonCallback {
        void onCompleted(JSONObject jsonObject);

        void onError(app.events4.ApiError error);
    }
}
