package models;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A survey as the server sends it: id, title, kind, token and questions; paused surveys carry
 * only their id.
 */
public final class Survey {
    public long id;
    public String title;
    public int type;
    public String token;
    public boolean paused;
    public boolean dismissible = true;
    public boolean googlePlayReview;
    public ArrayList<QuestionsJson> questions = new ArrayList<>();

    public void parseJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        id = object.getLong("id");
        title = object.optString("title", null);
        type = object.optInt("type");
        token = object.optString("token", null);
        dismissible = object.optBoolean("dismissible", true);
        googlePlayReview = object.optBoolean("google_play_review", false);
        questions = new ArrayList<>();
        JSONArray items = object.optJSONArray("questions");
        if (items != null) {
            for (int i = 0; i < items.length(); i++) {
                questions.add(QuestionsJson.fromJson(items.getJSONObject(i)));
            }
        }
    }

    public String getTitle() {
        return title;
    }

    /** The answers given, one entry per answered question. */
    public JSONObject answersToJson() throws JSONException {
        JSONArray responses = new JSONArray();
        for (QuestionsJson question : questions) {
            if (question.answer != null) {
                responses.put(new JSONObject().put("question_id", question.id).put("value", question.answer)
                        .put("answered_at", question.answerTime));
            }
        }
        return new JSONObject().put("id", id).put("token", token).put("responses", responses);
    }
}
