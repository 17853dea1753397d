package survey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Something that happened to a survey or announcement for the user (shown, dismissed, submitted,
 * rated), with when it happened; the list is stored with the row and sent back to the server.
 */
public final class SurveyEvent implements Serializable {
    public String eventType;
    public long timestamp;
    public int index;

    public SurveyEvent() {
    }

    public SurveyEvent(String eventType, long timestamp, int index) {
        this.eventType = eventType;
        this.timestamp = timestamp;
        this.index = index;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("event_type", eventType).put("timestamp", timestamp).put("index", index);
    }

    public static JSONArray toJsonArray(List<SurveyEvent> events) throws JSONException {
        JSONArray array = new JSONArray();
        if (events != null) {
            for (SurveyEvent event : events) {
                array.put(event.toJson());
            }
        }
        return array;
    }

    public static ArrayList<SurveyEvent> fromJsonArray(JSONArray array) throws JSONException {
        ArrayList<SurveyEvent> events = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                events.add(new SurveyEvent(object.optString("event_type", null), object.optLong("timestamp"), object.optInt("index")));
            }
        }
        return events;
    }
}
