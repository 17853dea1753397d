package filestore;

import org.json.JSONObject;

/**
 * Turns one stored JSON record back into its object: the store sets the JSON read from disk, then
 * reads the value (null when the record cannot be parsed).
 */
public interface JsonDataParser extends app.files2.JsonContainer {
    void setJson(JSONObject json);

    Object getValue();
}
