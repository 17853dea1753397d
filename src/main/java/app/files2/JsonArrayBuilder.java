/*
 * JSON container that appends each object passed to setJson to one JSONArray; getValue returns
 * that same array, not a copy.
 */
package app.files2;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonArrayBuilder implements JsonContainer {
    public final JSONArray array;

    public JsonArrayBuilder() {
        JSONArray jsonArray = new JSONArray();

        this.array = jsonArray;
    }

    @Override
    public void setJson(JSONObject jsonObj) {
        this.array.put(jsonObj);
    }

    @Override
    public JSONArray getValue() {
        return this.array;
    }
}
