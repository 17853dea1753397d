package survey;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.surveys.models.AssessmentModeFragment;
import app.surveys.models.JsonListUtils;

/**
 * Who a survey or announcement is for: conditions on the app and device (primitive types), on
 * custom user attributes and on user events, joined by one operator ("and" or "or"); how often it
 * may be shown; the event that triggers it; and what the user did with it so far.
 */
public final class SurveyTargeting implements Serializable {
    public ArrayList<JsonListUtils> targetAudiences = new ArrayList<>();
    public ArrayList<JsonListUtils> customAttributes = new ArrayList<>();
    public ArrayList<JsonListUtils> userEvents = new ArrayList<>();
    public ArrayList<SurveyEvent> events = new ArrayList<>();
    public String conditionsOperator = "and";
    public AssessmentModeFragment frequency = new AssessmentModeFragment();
    public SurveyTrigger trigger = new SurveyTrigger();

    public ArrayList<JsonListUtils> getPrimitiveTypes() {
        return targetAudiences;
    }

    public ArrayList<JsonListUtils> getTargetAudiences() {
        return targetAudiences;
    }

    public String toJson() throws JSONException {
        return new JSONObject()
                .put("primitive_types", JsonListUtils.toJson(targetAudiences))
                .put("custom_attributes", JsonListUtils.toJson(customAttributes))
                .put("user_events", JsonListUtils.toJson(userEvents))
                .put("events", SurveyEvent.toJsonArray(events))
                .put("operator", conditionsOperator)
                .put("frequency", frequency.toJson())
                .put("trigger", trigger.toJson())
                .toString();
    }

    public void fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        targetAudiences = JsonListUtils.fromJson(object.optJSONArray("primitive_types"));
        customAttributes = JsonListUtils.fromJson(object.optJSONArray("custom_attributes"));
        userEvents = JsonListUtils.fromJson(object.optJSONArray("user_events"));
        events = SurveyEvent.fromJsonArray(object.optJSONArray("events"));
        conditionsOperator = object.optString("operator", "and");
        frequency = AssessmentModeFragment.fromJson(object.optJSONObject("frequency"));
        trigger = SurveyTrigger.fromJson(object.optJSONObject("trigger"));
    }
}
