/*
 * Parses a session JSON object into the lazily created SessionSettings and forwards the survey
 * percentage to the announcement database. Missing keys fall back to defaults: a 360-second
 * (six-minute) timeout, a rate limit of 10, a sample limit of 100, and 100 for each of the three
 * nullable limits.
 */
package app.settings;

import announcement.db.AnnouncementDatabase;

import kotlin.LazyKt;
import kotlin.Lazy;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class SessionConfig {

    public static final SessionConfig instance = new SessionConfig();
    private SessionConfig() {}


    public static final Lazy settingsLazy = LazyKt.lazy(SettingsFactory.instance);

    /**
     * Built on first use by StoreRateFactory; nothing in this class reads it.
     */
    public static final Lazy storeRateLazy = LazyKt.lazy(StoreRateFactory.instance);


    public static void applySessionConfig(JSONObject jsonObject) {
        // First access runs SettingsFactory, which returns SessionSettingsImpl.instance.
        SessionSettings settings = (SessionSettings) SessionConfig.settingsLazy.getValue();

        double survey = jsonObject.optDouble("e", 0);
        AnnouncementDatabase.updateSurveyPercentage("V3_SESSION", survey);

        settings.setDebugMenuEnabled(jsonObject.optBoolean("dme", false));
        settings.setSessionTimeout(jsonObject.optLong("i", TimeUnit.MINUTES.toSeconds(6)));
        settings.setRateLimit(jsonObject.optInt("rl", 10));
        settings.setSampleLimit(jsonObject.optInt("sl", 100));
        settings.setNetworkFailureLimit(readNullableInt("nf", jsonObject));
        settings.setAnrCountLimit(readNullableInt("anrc", jsonObject));
        settings.setFrozenHangLimit(readNullableInt("fh", jsonObject));
    }

    // negative values fall back to the default of 100
    public static int readNullableInt(String name, JSONObject jsonObject) {
        int defaultMax = 100;
        // Example: with "nf" set to -5, limit is -5, proxy is null, and the result is 100. With
        // "nf" set to 0 the result is 0, and a missing key gives 100.
        Integer limit = jsonObject.optInt(name, defaultMax);

        Integer proxy = limit>=0?limit:null;
        if (proxy != null) defaultMax = proxy;

        return defaultMax;
    }
}
