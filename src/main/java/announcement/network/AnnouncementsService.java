package announcement.network;

import app.sdk.api.KeyValuePair;
import app.sdk.api.Request2;

import com.instabug.library.networkv2.NetworkManager;

import surveynetwork.SurveysRequestCallback;

/**
 * Fetches the published announcements from the SDK backend (GET /announcements/v2, with the plan
 * key as a query parameter); the callback gets the response body as a JSON object.
 */
public final class AnnouncementsService {
    private static AnnouncementsService instance;

    public final NetworkManager networkManager = NetworkManager.newInstance();

    public static synchronized AnnouncementsService getInstance() {
        if (instance == null) {
            instance = new AnnouncementsService();
        }
        return instance;
    }

    public void fetchAnnouncements(String planKey, Request2.RequestCallback callback) throws org.json.JSONException {
        Request2.Builder builder = new Request2.Builder();
        builder.method = "GET";
        builder.endpoint = "/announcements/v2";
        builder.addHeader(new KeyValuePair<>("Accept", "application/vnd.instabug.v2"));
        if (planKey != null) {
            builder.addParameter(new KeyValuePair<>("locale", planKey));
        }
        networkManager.doRequest("ANNOUNCEMENTS", 1, builder.build(), new SurveysRequestCallback(callback));
    }
}
