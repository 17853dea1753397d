/*
 * Builds the JSON array of a report's user events. Each EventRecord becomes one object holding its
 * identifier and timestamp, in list order, and an empty list gives an empty array.
 */
package app.json;

import eventlog.EventRecord;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The user events a report carries, as JSON: [{"event": name, "timestamp": ms}, ...]. */
public final class JsonEncoder {
    private JsonEncoder() {
    }

    public static JSONArray encode(List<EventRecord> events) throws JSONException {
        JSONArray array = new JSONArray();
        for (EventRecord event : events) {
            JSONObject json = new JSONObject();
            json.put("event", event.eventIdentifier);
            json.put("timestamp", event.timestamp);
            array.put(json);
        }
        return array;
    }
}
