/*
 * Sample whose JSON form is only the time and a fixed string value under "v".
 */
package app.json;

import org.json.JSONException;
import org.json.JSONObject;

public final class StringSample extends JsonSample {
  public final String value;

  public StringSample(String value) {
    this.value = value;
  }

  @Override
  public final JSONObject toJson() throws JSONException {
    return jsonWithValue(value);
  }
}
