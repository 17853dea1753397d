/*
 * Sample with a string value and an optional name, read from and written to the shared "t"/"v"
 * JSON shape plus a "name" key.
 */
package app.json;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NamedSample extends JsonSample {
  public String name;
  public String value;

  /**
   * Builds the queue in array order. Each element must have "t" and "v", or JSONException is
   * thrown; "name" is copied only when present, so a missing name stays null.
   */
  public static ConcurrentLinkedQueue parseList(JSONArray jsonArray) throws JSONException {
    JSONObject s;
    NamedSample sample;
    ConcurrentLinkedQueue samples = new ConcurrentLinkedQueue();
    for (int i = 0; i < jsonArray.length(); i++) {
      s = jsonArray.getJSONObject(i);
      sample = new NamedSample();
      sample.time = s.getDouble("t");
      sample.value = s.getString("v");
      if (s.has("name")) {
        sample.name = s.getString("name");
      }
      samples.add(sample);
    }
    return (samples);
  }

  @Override
  public final JSONObject toJson() throws JSONException {
    JSONObject json = jsonWithValue(value);
    // A null name is left out of the output rather than written as a JSON null.
    if (name != null) {
      json.put("name", name);
    }
    return json;
  }
}
