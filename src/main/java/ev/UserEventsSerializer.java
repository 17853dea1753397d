package ev;

import eventlog.EventRecord;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes the user events logged in a session as the session record keeps them: one object per
 * event with its identifier and when it was logged.
 */
public final class UserEventsSerializer {
    private UserEventsSerializer() {
    }

    public static JSONArray toJsonArray(List events) throws JSONException {
        JSONArray array = new JSONArray();
        for (Object item : events) {
            EventRecord event = (EventRecord) item;
            JSONObject json = new JSONObject();
            json.put("event_identifier", event.eventIdentifier);
            json.put("timestamp", event.timestamp);
            array.put(json);
        }
        return array;
    }
}
