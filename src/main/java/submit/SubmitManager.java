/*
 * A lazily created singleton builds one POST per feature request and hands it with the caller's
 * callback to its NetworkManager, so results arrive only through that callback.
 */
package submit;

import app.sdk.api.KeyValuePair;
import app.sdk.api.Request2;

import com.instabug.library.networkv2.NetworkManager;

import model.FeatureRequest;

import org.json.JSONException;

/**
 * Sends new feature requests to the SDK backend (POST /feature_reqs).
 */
public final class SubmitManager {
    private static SubmitManager instance;

    public final NetworkManager networkManager = NetworkManager.newInstance();

    /**
     * synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized SubmitManager getInstance() {
        if (instance == null) {
            instance = new SubmitManager();
        }
        return instance;
    }

    public void submit(FeatureRequest request, Request2.RequestCallback callback) throws JSONException {
        Request2.Builder builder = new Request2.Builder();
        builder.method = "POST";
        builder.endpoint = "/feature_reqs";
        // A JSONException from toJson leaves submit before anything is sent. Email and name are
        // always added, but push_token is left out when it is null.
        builder.addParameter(new KeyValuePair<>("feature", request.toJson()));
        builder.addParameter(new KeyValuePair<>("email", request.email));
        builder.addParameter(new KeyValuePair<>("name", request.name));
        if (request.pushToken != null) {
            builder.addParameter(new KeyValuePair<>("push_token", request.pushToken));
        }
        networkManager.doRequest("FEATURES_REQUEST", 1, builder.build(), callback);
    }
}
