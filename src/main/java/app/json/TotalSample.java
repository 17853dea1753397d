/*
 * Sample with a long value and an optional total, parsed from a JSON array and written back in the
 * same "t"/"v"/"total" shape.
 */
package app.json;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TotalSample extends JsonSample {
  public final long value;
  public long total;

  public TotalSample(long value) {
    this.value = value;
  }

  public TotalSample(long value, long total) {
    this.value = value;
    this.total = total;
  }

  /**
   * Parses elements in order. Each element must have "v" and "t", or JSONException is thrown;
   * "total" stays 0 when the key is absent.
   */
  public static ConcurrentLinkedQueue parseList(JSONArray jsonArray) throws JSONException {
    JSONObject t;
    TotalSample sample;
    ConcurrentLinkedQueue samples = new ConcurrentLinkedQueue();
    for (int i = 0; i < jsonArray.length(); i++) {
      t = jsonArray.getJSONObject(i);
      sample = new TotalSample(t.getLong("v"));
      if (t.has("total")) {
        sample.total = t.getLong("total");
      }
      sample.time = t.getDouble("t");
      samples.add(sample);
    }
    return (samples);
  }

  @Override
  public final JSONObject toJson() throws JSONException {
    JSONObject json = jsonWithValue(value);
    // Only a positive total is written. A total of 0 or below, including the unset default, is
    // dropped, so parsing the output back yields 0.
    if (total > 0) {
      json.put("total", total);
    }
    return json;
  }
}
