/*
 * Requests the survey list from the /surveys/v8 endpoint. It does so only when the assessment-mode
 * feature check passes and the stored last fetch time is more than ten seconds old. The reply goes
 * to a SurveysResponseHandler that keeps a reference to this fetcher and reports through its
 * callback field. That field must therefore be set before fetchSurveys runs.
 */
package survey;

import android.content.SharedPreferences;
import app.sdk.api.KeyValuePair;
import app.sdk.api.Request2;
import app.support.InstabugLogger;
import app.survey.review.AssessmentModeFragment;

import com.instabug.library.util.TimeUtils;

import surveynetwork.RequestService;
import surveynetwork.SurveysRequestCallback;

import surveycache.SurveyCache;
import surveycache.SurveyFetchTime;

import java.util.List;

import models.Survey;

/**
 * Fetches surveys from the api
 */
public final class SurveysFetcher {

    public Callback callback;

    /**
     * Fetches surveys from the api for the given locale
     *
     * @param locale survey language config
     */
    public final void fetchSurveys(String locale) {
        if (AssessmentModeFragment.isFeatureEnabled()) {
            long currentTimeMillis = TimeUtils.currentTimeMillis();
            int fetchState = SurveyFetchTime.state;
            long lastFetchTime;
            // With no cache instance the last fetch time is -1. With no preferences it is 0. In
            // both cases the ten-second check passes for any ordinary clock value.
            if (SurveyCache.getInstance() == null) {
                lastFetchTime = -1L;
            } else {
                SharedPreferences preferences = SurveyCache.getInstance().preferences;
                lastFetchTime = preferences != null ? preferences.getLong("survey_last_fetch_time", 0L) : 0L;
            }
            // fetch at most once every 10 seconds
            if (currentTimeMillis - lastFetchTime > 10000L) {
                RequestService requestService = RequestService.getInstance();
                SurveysResponseHandler handler = new SurveysResponseHandler(this);
                InstabugLogger.logDebug("IBG-Surveys", "fetching surveys");
                Request2.Builder builder = new Request2.Builder();
                builder.method = "GET";
                builder.endpoint = "/surveys/v8";
                // The Accept and version headers pick the response format, and the locale
                // parameter passes the caller's language setting through unchanged.
                builder.addHeader(new KeyValuePair<>("Accept", "application/vnd.instabug.v2"));
                builder.addHeader(new KeyValuePair<>("version", "2"));
                builder.addParameter(new KeyValuePair<>("locale", locale));
                Request2 request = builder.build();
                SurveysRequestCallback requestCallback = new SurveysRequestCallback(handler);
                requestService.networkManager.doRequest("SURVEYS", 1, request, requestCallback);
            }
        }
    }

    public interface Callback {
        void onSurveysFetched(List<Survey> surveys);

        void onFetchFailed(Throwable error);
    }
}
