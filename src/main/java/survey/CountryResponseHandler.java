package survey;

import announcement.settings.AnnouncementsPreferences;

import app.sdk.api.Request2;
import app.support.InstabugLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the country the backend resolved from the user's IP ({"country_code": .., "country": ..})
 * with the time it was resolved ("ttl"), where the surveys' and announcements' country conditions
 * read it.
 */
public final class CountryResponseHandler implements Request2.RequestCallback {
    public final CountryResolver resolver;

    public CountryResponseHandler(CountryResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public void onSucceeded(Object response) throws JSONException {
        AnnouncementsPreferences preferences = AnnouncementsPreferences.getInstance();
        if (response == null || preferences == null || preferences.editor == null) {
            return;
        }
        JSONObject country = (JSONObject) response;
        country.put("ttl", System.currentTimeMillis());
        preferences.editor.putString("survey_resolve_country_code", country.toString()).apply();
    }

    @Override
    public void onFailed(Object error) {
        InstabugLogger.logError("IBG-Surveys", "Resolving the country failed: " + error);
    }
}
