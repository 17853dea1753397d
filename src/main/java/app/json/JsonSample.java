/*
 * Base for timestamped samples that turn into JSON objects holding the time under "t" and a value
 * chosen by each subclass under "v".
 */
package app.json;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonSample implements Serializable {
  public double time;

  public final JSONObject jsonWithValue(Object value) throws JSONException {
    JSONObject json = new JSONObject();
    json.put("t", time);
    json.put("v", value);
    return json;
  }

  public abstract JSONObject toJson() throws JSONException;
}
