/*
 * Reads the "bg_anr" boolean from the "crashes" object of a features JSON response and stores it
 * as background ANR availability through the AnrFeatureState it was given. Parsing runs inside a
 * Result-style try. Any failure is reported and logged under the "IBG-CR" tag rather than thrown.
 * reset and applyModes do nothing.
 */
package anr;

import kotlin.Result;
import kotlin.Unit;

import java.util.Map;

import logging.Logger2;

import org.json.JSONObject;

import app.repro.ReproConfigListener;

import app.session.SessionHelpers;

import app.support.InstabugLogger;

public final class BgAnrConfigListener implements ReproConfigListener {
    public final AnrFeatureState provider;

    public BgAnrConfigListener(AnrFeatureState anrFeatureState) {
        this.provider = anrFeatureState;
    }

    @Override
    public final void reset() {}

    @Override
    public final void applyConfigurations(String response) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // result stays null when the response, the crashes object or the bg_anr key is absent,
            // so those cases leave the stored availability as it was and log nothing.
            result = null;
            if (response != null) {
                JSONObject crashes = new JSONObject(response).optJSONObject("crashes");
                if (crashes != null) {
                    if (!crashes.has("bg_anr")) {
                        crashes = null;
                    }
                    if (crashes != null) {
                        boolean bl = crashes.optBoolean("bg_anr");
                        // Reached only when the key exists, so a response that omits bg_anr never
                        // overwrites an earlier stored value.
                        this.provider.setAvailable(bl);
                        result = Unit.INSTANCE;
                    }
                }
            }
        } catch (Throwable throwable) {
            Result.Companion companion = Result.Companion;
            result = SessionHelpers.wrapFailure(throwable);
        }
        // Null and Unit are not failures, so a skipped or successful parse reaches no logging;
        // only a value wrapped in the catch can carry an error.
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            String message = SessionHelpers.prefixMessage("Something went wrong while parsing BG ANRs configurations from features response", error);
            Logger2.reportError(0, message, error);
            InstabugLogger.logErrorWithThrowable("IBG-CR", message, error);
        }
    }

    @Override
    public final void applyModes(Map map) {
    }
}
