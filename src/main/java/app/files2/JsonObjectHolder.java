/*
 * JSON container that keeps only the latest object given to setJson; getValue returns null before
 * any call.
 */
package app.files2;

import org.json.JSONObject;

public final class JsonObjectHolder implements JsonContainer {
    public JSONObject json;

    @Override
    public void setJson(JSONObject json) {
        this.json = json;
    }

    @Override
    public JSONObject getValue() {
        return this.json;
    }
}
