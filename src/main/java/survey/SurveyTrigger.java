package survey;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app event that shows a survey (its name), and how many seconds after it the survey appears.
 */
public final class SurveyTrigger implements Serializable {
    public String eventName;
    public long afterSeconds;

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("event_name", eventName).put("after", afterSeconds);
    }

    public static SurveyTrigger fromJson(JSONObject object) {
        SurveyTrigger trigger = new SurveyTrigger();
        if (object != null) {
            trigger.eventName = object.optString("event_name", null);
            trigger.afterSeconds = object.optLong("after", 0L);
        }
        return trigger;
    }
}
