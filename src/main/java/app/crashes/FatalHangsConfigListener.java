package app.crashes;

import app.repro.ReproConfigListener;
import app.session.SessionHelpers;

import java.util.Map;

import org.json.JSONObject;

import repro.ReproConfig;

/**
 * Applies the fatal-hang part of a features response (the crashes object's fatal_hangs flag and
 * fatal_hangs_sensitivity in ms) and the repro modes to the crash repro configuration.
 */
public final class FatalHangsConfigListener implements ReproConfigListener {
    public final ReproConfig config;

    public FatalHangsConfigListener(ReproConfig config) {
        this.config = config;
    }

    @Override
    public void reset() {
    }

    @Override
    public void applyConfigurations(String response) {
        Object result = null;
        try {
            if (response != null) {
                JSONObject crashes = new JSONObject(response).optJSONObject("crashes");
                if (crashes != null && crashes.has("fatal_hangs")) {
                    config.setFatalHangsAvailable(crashes.optBoolean("fatal_hangs"));
                }
                if (crashes != null && crashes.has("fatal_hangs_sensitivity")) {
                    config.setFatalHangsSensitivity(crashes.optLong("fatal_hangs_sensitivity"));
                }
            }
        } catch (Throwable error) {
            result = SessionHelpers.wrapFailure(error);
        }
        SessionHelpers.logFailure(result, "Something went wrong while parsing fatal hangs configurations from features response", false);
    }

    /** Repro runs while the mode of this configuration's version is on (a level above 0). */
    @Override
    public void applyModes(Map map) {
        Object level = map.get(Integer.valueOf(config.getVersion()));
        config.setReproEnabled(level instanceof Integer && ((Integer) level).intValue() > 0);
    }
}
