/*
 * Receives repro updates: a configuration JSON string updates screenshot availability, while mode
 * maps go to the runtime delegate. Parse failures are caught and logged rather than thrown.
 */
package app.repro;

import app.crash2.CrashRsaFlags;
import app.reporting.ReproRuntimeListener;
import app.reporting.ReproRuntimeStateDelegate;
import app.session.SessionHelpers;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ReproStateHandler implements
    ReproStateListener,
    ReproRuntimeListener
{
    public final ReproConfigurations configurations;
    public final ReproRuntimeListener runtimeStateDelegate;

    public ReproStateHandler(
        ReproConfigurations configurations,
        ReproRuntimeStateDelegate runtimeStateDelegate
    )
    {
        // Throws on null arguments, naming the parameters as given here.
        Intrinsics.checkNotNullParameter(configurations, "configurationsProvider");
        Intrinsics.checkNotNullParameter(runtimeStateDelegate, "reproRuntimeStateHandlerDelegate");
        this.configurations = configurations;
        this.runtimeStateDelegate = runtimeStateDelegate;
    }

    @Override
    public final void reset() { }

    @Override
    public final void applyConfigurations(String response) {
        Object result;
        try {
            JSONObject featuresJson = null;
            result = null;
            // A null response leaves result null and changes nothing.
            if (response != null) {
                JSONObject crashesJson = new JSONObject(response).optJSONObject("crashes");
                if (crashesJson != null) {
                    // Availability is written only if "crashes" contains "rsa"; {"crashes":{}}
                    // leaves it unchanged.
                    if (crashesJson.has("rsa")) {
                        featuresJson = crashesJson;
                    }
                    if (featuresJson != null) {
                        // A non-boolean "rsa" falls back to the default from rsaAvailability;
                        // {"crashes":{"rsa":false}} stores false.
                        boolean rsaEnabled = featuresJson.optBoolean(
                            "rsa",
                            (Boolean) CrashRsaFlags.rsaAvailability.getSecond()
                        );
                        configurations.setReproScreenshotsAvailable(rsaEnabled);
                    }
                    result = crashesJson;
                }
            }
        }
        catch (Throwable thr) {
            // Any error, including invalid JSON, is wrapped as a failure result instead of
            // propagating.
            result = SessionHelpers.wrapFailure(thr);
        }
        // Called on every path; the parsed object or null goes in as the result, and only a
        // wrapped failure is an error to log.
        SessionHelpers.logFailure(result, "Error while parsing configurations", false);
    }

    @Override
    public final void applyModes(Map modesMap) {
        Intrinsics.checkNotNullParameter(modesMap, "modesMap");
        // Forwards unchanged after the null check.
        runtimeStateDelegate.applyModes(modesMap);
    }
}
