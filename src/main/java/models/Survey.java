package models;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.surveys.models.JsonListUtils;
import survey.CacheEntry;
import survey.CacheKeyUrl;
import survey.SurveyLocale;
import surveys.ThanksListJson;

/**
 * A survey as the server sends it: id, title, kind, token, questions and thank-you pages; paused
 * surveys carry only their id. state is what the user did with it (targeting included),
 * localization its languages, sessionId the session it was answered in.
 */
public final class Survey implements Serializable, CacheKeyUrl {
    public long id;
    public String title;
    public int type;
    public String token;
    public boolean paused;
    public boolean dismissible = true;
    public boolean googlePlayReview;
    public ArrayList<QuestionsJson> questions = new ArrayList<>();
    public ArrayList<ThanksListJson> thanksList = new ArrayList<>();
    public boolean inAppRating;
    public String sessionId;
    public CacheEntry state = new CacheEntry(0);
    public SurveyLocale localization = new SurveyLocale();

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

    @Override
    public long getId() {
        return id;
    }

    @Override
    public CacheEntry toUserInteraction() {
        return state;
    }

    public String getConditionsOperator() {
        return state.targeting.conditionsOperator;
    }

    public ArrayList<JsonListUtils> getUserEvents() {
        return state.targeting.userEvents;
    }

    /** The subtitle of the first thank-you page, if there is one. */
    public String getSubtitle() {
        return thanksList.isEmpty() ? null : thanksList.get(0).subtitle;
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

    /** Whether the survey opens on a welcome screen before its questions; off unless set. */
    public boolean welcomeScreen;

    public boolean hasWelcomeScreen() {
        return welcomeScreen;
    }

    /** A rating page of this survey leads on to rating the app on the store (Google Play review). */
    public boolean isStoreRatingEnabled() {
        return googlePlayReview;
    }

    /** Whether the survey moves between its questions with animations; off unless set. */
    public boolean animatedNavigation;

    public boolean usesAnimatedNavigation() {
        return animatedNavigation;
    }

    /** For a type-2 survey: its first follow-up question (index 1) is the one asked, else the second (index 2); off unless set. */
    public boolean firstFollowUpEnabled;
}
