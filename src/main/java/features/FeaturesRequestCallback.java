package features;

import com.instabug.library.networkv2.RequestResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

import app.features.CacheEntry;
import app.sdk.api.Request2;
import app.crash2.CrashPrefsStore;
import app.settings5.PrefsEditor;
import app.settings5.ProcessInfo;
import events.Event;
import events.EventPublisher;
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
        // What the crash features read from the response: ANR v2 (exit reasons) and the SDK events kept.
        if (features.has("anr_v2_enabled") && CrashPrefsStore.getCrashPrefs() != null) {
            CrashPrefsStore.getCrashPrefs().edit().putBoolean("anr_v2_enabled", features.optBoolean("anr_v2_enabled")).apply();
        }
        JSONArray allowList = features.optJSONArray("allow_list");
        if (allowList != null && PrefsEditor.getInstance() != null) {
            Set<String> keys = new HashSet<>();
            for (int i = 0; i < allowList.length(); i++) {
                keys.add(allowList.optString(i));
            }
            PrefsEditor.getInstance().preferences.edit().putStringSet("allow_list", keys).apply();
        }
        // The v3 sessions' settings (feature V3_SESSION, keyed as features are: in lower case), their rollout percentage among them.
        JSONObject sessions = features.optJSONObject("v3_session");
        if (sessions != null) {
            app.settings.SessionConfig.applySessionConfig(sessions);
        }
        EventPublisher.publish(new Event.FeaturesFetchedEvent(features.toString()));
        callback.onSucceeded(body);
    }

    @Override
    public void onFailed(Object error) {
        SdkLogger.logError("IBG-Core", "Features request failed: " + error);
        callback.onFailed(error);
    }
}
