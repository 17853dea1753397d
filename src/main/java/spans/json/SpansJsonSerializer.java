package spans.json;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Turns session span models into the JSON array format that gets sent or stored.
 */
public interface SpansJsonSerializer {

    /**
     * Convert a list of session models to a json array of session spans
     * @param spans the list of spans to serialize
     * @return a json array of session spans
     * @throws JSONException if an error occurs while converting models to jsons.
     */
    JSONArray toJson(List spans) throws JSONException;
}
