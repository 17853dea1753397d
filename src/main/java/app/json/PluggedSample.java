/*
 * Sample holding a float level and a plugged flag, written as the level under "v" and the flag
 * under "plugged" next to the time.
 */
package app.json;

import org.json.JSONException;
import org.json.JSONObject;

public final class PluggedSample extends JsonSample {
  public final float level;
  public final boolean plugged;

  public PluggedSample(float level, boolean plugged) {
    this.level = level;
    this.plugged = plugged;
  }

  @Override
  public final JSONObject toJson() throws JSONException {
    JSONObject json = jsonWithValue(level);
    json.put("plugged", plugged);
    return json;
  }
}
