/*
 * Reloads the shared CacheEntry set from the rawAamRules string of the settings that
 * ConfigRepository.fetchSettings returns for the current application id, with CrashShield guarding
 * the whole refresh.
 */
package app.cache3;

import app.tasks.ConfigResponse;
import app.tasks.ConfigRepository;

import org.json.JSONException;
import org.json.JSONObject;

import app.events4.AppContext;
import app.crash4.CrashShield;

public final class CacheRefresher {

    public static boolean initialized;
    public static final CacheRefresher INSTANCE;

    static {
        INSTANCE = new CacheRefresher();
    }

    public final void refresh() {
        if (CrashShield.isRetained(this)) {
            return;
        }
        try {
            ConfigRepository configRepository = ConfigRepository.INSTANCE;
            ConfigResponse config = ConfigRepository.fetchSettings(AppContext.getApplicationId(), false);
            // A null config or rules string leaves the current entries untouched.
            if (config == null) {
                return;
            }
            String json = config.rawAamRules;
            if (json == null) {
                return;
            }
            CacheEntry.parser.getClass();
            try {
                // Clearing happens before parsing, so malformed JSON throws from the JSONObject
                // constructor after the clear and leaves the set empty.
                CacheEntry.getEntries().clear();
                CacheEntry.EntryParser.parseEntries(new JSONObject(json));
            } catch (JSONException unused) {
            }
        } catch (Throwable th) {
            CrashShield.retainAndReport(this, th);
        }
    }

    private CacheRefresher() {
    }
}
