package app.surveys.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One targeting condition of a survey or announcement (a key such as "app_version", an operator
 * such as "equal" and the value to compare with), and the helpers that store lists of them as
 * JSON arrays.
 */
public final class JsonListUtils implements Serializable {
    public String property;
    public String operator;
    public String expectedValue;

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("key", property).put("operator", operator).put("value", expectedValue);
    }

    public static JsonListUtils fromJson(JSONObject object) {
        JsonListUtils condition = new JsonListUtils();
        condition.property = object.optString("key", null);
        condition.operator = object.optString("operator", null);
        condition.expectedValue = object.optString("value", null);
        return condition;
    }

    public static JSONArray toJson(List<JsonListUtils> conditions) throws JSONException {
        JSONArray array = new JSONArray();
        if (conditions != null) {
            for (JsonListUtils condition : conditions) {
                array.put(condition.toJson());
            }
        }
        return array;
    }

    public static ArrayList<JsonListUtils> fromJson(JSONArray array) throws JSONException {
        ArrayList<JsonListUtils> conditions = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                conditions.add(fromJson(array.getJSONObject(i)));
            }
        }
        return conditions;
    }

    @Override
    public String toString() {
        return "Condition(key: " + property + ", operator: " + operator + ", value: " + expectedValue + ")";
    }
}
