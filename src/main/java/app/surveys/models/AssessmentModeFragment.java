package app.surveys.models;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * How often a survey or announcement may be shown: once (SHOW_ONCE), again until it is answered
 * (SHOW_UNTIL_ANSWERED), or again after an interval of days (SHOW_PERIODICALLY).
 */
public final class AssessmentModeFragment implements Serializable {
    public static final int SHOW_ONCE = 0;
    public static final int SHOW_UNTIL_ANSWERED = 1;
    public static final int SHOW_PERIODICALLY = 2;

    public int type = SHOW_ONCE;
    public int intervalDays;

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("type", type).put("interval_days", intervalDays);
    }

    public static AssessmentModeFragment fromJson(JSONObject object) {
        AssessmentModeFragment frequency = new AssessmentModeFragment();
        if (object != null) {
            frequency.type = object.optInt("type", SHOW_ONCE);
            frequency.intervalDays = object.optInt("interval_days", 0);
        }
        return frequency;
    }
}
