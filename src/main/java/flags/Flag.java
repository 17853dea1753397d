package flags;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A flag the SDK raised, read from its key: a key that holds the flag as JSON gives its name and
 * message; any other key gives neither.
 */
public final class Flag {
    public final String key;
    public String name;
    public String message;

    public Flag(String key) {
        this.key = key;
        if (key != null && key.startsWith("{")) {
            try {
                JSONObject json = new JSONObject(key);
                this.name = json.optString("name", null);
                this.message = json.optString("message", null);
            } catch (JSONException ignored) {
                // not a flag in JSON form: no name and no message
            }
        }
    }

    @Override
    public String toString() {
        return this.name + ": " + this.message;
    }
}
