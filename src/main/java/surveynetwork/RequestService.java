/*
 * Builds the upload of a survey's answers and sends it through one lazily created service whose
 * network manager carries each request it makes. submitSurvey assembles a POST with a versioned
 * Accept header, the current time in milliseconds and the survey's answer array. It then hands the
 * request to the manager under the "SURVEYS" tag, with the caller's callback.
 */
package surveynetwork;

import app.sdk.api.KeyValuePair;
import app.sdk.api.Request2;

import com.instabug.library.networkv2.NetworkManager;

import models.Survey;

import org.json.JSONException;

/**
 * The surveys' requests to the SDK backend, all sent through one NetworkManager.
 */
public final class RequestService {
    private static RequestService instance;

    public final NetworkManager networkManager = NetworkManager.newInstance();

    /**
     * Synchronized, so two threads calling first at the same moment cannot each create an
     * instance.
     */
    public static synchronized RequestService getInstance() {
        if (instance == null) {
            instance = new RequestService();
        }
        return instance;
    }

    /** Sends the answers given to a survey to /surveys/<id>/v8/responses. */
    public void submitSurvey(Survey survey, Request2.RequestCallback callback) throws JSONException {
        Request2.Builder builder = new Request2.Builder();
        builder.method = "POST";
        builder.endpoint = "/surveys/" + survey.id + "/v8/responses";
        builder.addHeader(new KeyValuePair<>("Accept", "application/vnd.instabug.v2"));
        builder.addParameter(new KeyValuePair<>("responded_at", System.currentTimeMillis()));
        // getJSONArray throws JSONException when the answers JSON has no "responses" array, so
        // nothing is sent.
        builder.addParameter(new KeyValuePair<>("responses", survey.answersToJson().getJSONArray("responses")));
        networkManager.doRequest("SURVEYS", 1, builder.build(), callback);
    }
}
