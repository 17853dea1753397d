/*
 * Turns a survey fetch response into Survey objects and passes them, or any failure, to the owning
 * fetcher's callback. Published entries are full JSON objects, each parsed into a survey. Paused
 * entries are bare ids, turned into stub surveys marked paused and appended after the published
 * ones.
 */
package survey;

import app.sdk.api.Request2;
import models.Survey;
import surveycache.SurveyFetchTime;

import com.instabug.library.util.TimeUtils;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SurveysResponseHandler implements Request2.RequestCallback {
    public final SurveysFetcher fetcher;

    public SurveysResponseHandler(SurveysFetcher fetcher){
        this.fetcher = fetcher;
    }
    /**
     * Connection errors and disconnects here reach no callback, so the fetcher's caller is not
     * told about them.
     */
    @Override
    public final void onConnectionError(IOException iae) {
        // no op
    }

    @Override
    public final void onDisconnected() {
        // no op
    }

    @Override
    public final void onFailed(Object error) {
        Throwable throwable = (Throwable) error;
        fetcher.callback.onFetchFailed(throwable);
    }

    @Override
    public final void onSucceeded(Object response) {

        JSONObject jsonResponse = (JSONObject) response;


        try {
            // The fetch time is recorded before parsing, so it is updated even when the response
            // turns out null or malformed.
            SurveyFetchTime.setLastFetchTime(TimeUtils.currentTimeMillis());
            if (jsonResponse != null) {

                // getJSONArray throws JSONException when the key is absent or not an array. A
                // response missing either published or paused therefore fails as a whole, and no
                // partial list is delivered.
                JSONArray published = jsonResponse.getJSONArray("published");
                ArrayList<Survey> availableSurveys = new ArrayList<>();
                for (int i = 0; i < published.length(); i++) {
                    JSONObject surveyJsonObject = published.getJSONObject(i);
                    Survey nextSurvey = new Survey();
                    nextSurvey.parseJson(surveyJsonObject.toString());
                    availableSurveys.add(nextSurvey);
                }


                JSONArray paused = jsonResponse.getJSONArray("paused");
                // Example: paused [12, 34] yields two surveys with ids 12 and 34 and paused set to
                // true, placed after all published surveys.
                ArrayList<Survey> pausedSurveys = new ArrayList<>(paused.length());
                for (int i = 0; i < paused.length(); i++) {
                    Survey nextSurvey = new Survey();
                    nextSurvey.id = paused.getLong(i);
                    nextSurvey.paused = true;
                    pausedSurveys.add(nextSurvey);
                }

                availableSurveys.addAll(pausedSurveys);


                fetcher.callback.onSurveysFetched(availableSurveys);

            } else
                fetcher.callback.onFetchFailed(new NullPointerException("Json response is null"));
        } catch (JSONException e) {
            fetcher.callback.onFetchFailed(e);
        }
    }
}
