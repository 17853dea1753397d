/*
 * Converts one survey question to and from JSON, where the text travels under "title" and the
 * offered answers under "options". selectAnswer records the chosen answer with the current time,
 * and the array helpers map lists through the single-question methods.
 */
package models;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One question of a survey: its text, its kind and the answers offered, and the answer given.
 */
public final class QuestionsJson implements java.io.Serializable {
    public long id;
    public String text;
    public int type;
    public ArrayList<String> answers;
    public String answer;
    /**
     * Set only by selectAnswer, in milliseconds since the epoch; neither toJson nor fromJson
     * carries it, so a parsed question holds 0.
     */
    public long answerTime;

    public void selectAnswer(String answer) {
        this.answer = answer;
        this.answerTime = System.currentTimeMillis();
    }

    public static QuestionsJson fromJson(JSONObject json) throws JSONException {
        QuestionsJson question = new QuestionsJson();
        question.id = json.optLong("id");
        question.text = json.optString("title", null);
        question.type = json.optInt("type");
        JSONArray options = json.optJSONArray("options");
        if (options != null) {
            // answers stays null when "options" is absent, and toJson then leaves the key out, so
            // its absence survives a round trip.
            question.answers = new ArrayList<>();
            for (int i = 0; i < options.length(); i++) {
                question.answers.add(options.getString(i));
            }
        }
        question.answer = json.optString("answer", null);
        return question;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject().put("id", id).put("title", text).put("type", type);
        if (answers != null) {
            json.put("options", new JSONArray(answers));
        }
        if (answer != null) {
            json.put("answer", answer);
        }
        return json;
    }

    public static JSONArray toJson(List<QuestionsJson> questions) throws JSONException {
        JSONArray array = new JSONArray();
        if (questions != null) {
            for (QuestionsJson question : questions) {
                array.put(question.toJson());
            }
        }
        return array;
    }

    /**
     * The array must not be null; an element that is not an object throws and fails the whole
     * list.
     */
    public static ArrayList<QuestionsJson> fromJson(JSONArray array) throws JSONException {
        ArrayList<QuestionsJson> questions = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            questions.add(fromJson(array.getJSONObject(i)));
        }
        return questions;
    }
}
