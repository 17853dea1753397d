package app.firstseen;

import android.content.Context;

import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.api.KeyValuePair;
import app.sdk.api.Request2;
import app.support.DeviceUtils;
import tokenmapping.AppTokenSource;

/**
 * Asks the SDK backend when the app's current version was first seen (GET /first_seen) and hands
 * the answer's JSON to the caller.
 */
public final class AppRequestManager {
    private static AppRequestManager instance;
    public final NetworkManager networkManager = new NetworkManager();

    public static synchronized AppRequestManager getInstance() {
        if (instance == null) {
            instance = new AppRequestManager();
        }
        return instance;
    }

    public void request(Context context, Request2.Callback callback) {
        Request2.RequestBuilder builder = new Request2.RequestBuilder();
        builder.endpoint = "/first_seen";
        builder.method = "GET";
        builder.tokenProvider = new AppTokenSource();
        builder.addParameter(new KeyValuePair<>("app_version", DeviceUtils.getAppVersion(context)));
        networkManager.doRequest("CORE", 1, builder.build(), new Request2.RequestCallback() {
            @Override
            public void onSucceeded(Object response) throws JSONException {
                Object body = ((RequestResponse) response).getResponseBody();
                callback.onSuccess(body != null ? new JSONObject(body.toString()) : null);
                callback.onComplete();
            }

            @Override
            public void onFailed(Object error) {
                callback.onFailure(error);
            }
        });
    }
}
