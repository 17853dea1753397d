package features;

import com.instabug.library.networkv2.RequestResponse;

import org.json.JSONException;
import org.json.JSONObject;

import app.features.CacheEntry;
import app.sdk.api.Request2;
import app.settings5.ProcessInfo;
import logging.SdkLogger;

/**
 * Takes the features response: keeps it in FeatureFlags and its "is_active" flag with the ETag
 * in the features cache, then hands the body on to the caller's callback; a failure goes to the
 * callback as it is.
 */
public final class FeaturesRequestCallback implements Request2.RequestCallback {
    public final FeaturesManager manager;
    public final Request2.RequestCallback callback;

    public FeaturesRequestCallback(FeaturesManager manager, Request2.RequestCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSucceeded(Object response) throws JSONException {
        Object body = ((RequestResponse) response).getResponseBody();
        SdkLogger.logVerbose("IBG-Core", "Features response: " + body);
        JSONObject features = new JSONObject(body != null ? body.toString() : "{}");
        FeatureFlags.update(features);
        // When the features were fetched last (the announcements wait for a first fetch).
        if (app.prefs.PreferenceFactory.getPreferences() != null) {
            app.prefs.PreferenceFactory.getPreferences().edit().putLong("LAST_FETCHED_AT", System.currentTimeMillis()).apply();
        }
        ProcessInfo.setCacheEntry(new CacheEntry(features.optBoolean("is_active", true), ((RequestResponse) response).getHeaders().get("ETag")));
        callback.onSucceeded(body);
    }

    @Override
    public void onFailed(Object error) {
        SdkLogger.logError("IBG-Core", "Features request failed: " + error);
        callback.onFailed(error);
    }
}
