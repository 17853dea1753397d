package attributes;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The server's answer to a user attributes request: how long (seconds) the attributes may be kept
 * before asking again, and the attributes themselves (null when it sends none).
 */
public final class UserAttributesResponse {
    public long ttlSeconds;
    public Map<String, String> attributes;

    public void fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        this.ttlSeconds = object.optLong("ttl", 0L);
        JSONObject values = object.optJSONObject("attributes");
        if (values != null) {
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = values.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, values.getString(key));
            }
            this.attributes = map;
        }
    }
}
