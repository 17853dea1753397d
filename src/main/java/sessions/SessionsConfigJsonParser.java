/*
 * Task that builds a SessionsConfig from a JSONObject that is already parsed.
 */
package sessions;

import app.callable.Task2;

import org.json.JSONObject;

public final class SessionsConfigJsonParser implements Task2 {

    public final JSONObject json;

    public SessionsConfigJsonParser(JSONObject json) {
        this.json = json;
    }

    @Override
    public final Object execute() {
        JSONObject json = this.json;
        // optInt falls back to the default when a key is missing or cannot be converted, so
        // {"interval": 60} yields 60, 10, 2.
        int interval = json.optInt("interval", 720);
        int maxNumber = json.optInt("max_number", 10);
        int mode = json.optInt("mode", 2);
        return new SessionsConfig(interval, maxNumber, mode);
    }
}
