/*
 * Reacts to remote configuration by reading one flag, an_crash_early_capture, from a JSON string
 * and writing it to the EarlyCaptureStore it was given. Modes and reset are ignored. The result of
 * the parse, whether a value or a failure, always goes to SessionHelpers.logFailure with a fixed
 * message.
 */
package crash;

import app.repro.ReproConfigListener;
import app.session.SessionHelpers;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;


public final class EarlyCaptureConfigListener implements ReproConfigListener {

    public final EarlyCaptureStore configProvider;

    public EarlyCaptureConfigListener(EarlyCaptureStore configProvider) {
        Intrinsics.checkNotNullParameter(configProvider, "configProvider");
        this.configProvider = configProvider;
    }

    @Override
    public final void applyModes(Map map) {
        Intrinsics.checkNotNullParameter(map, "modesMap");
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void applyConfigurations(final String str) {
        // Holds the boolean on success, null when no configuration arrived, or the wrapped error.
        Object encodeFailure;
        try {
            kotlin.Result.Companion marker = kotlin.Result.Companion;
            if (str != null) {
                // A missing key gives false, so '{}' stores false and
                // '{"an_crash_early_capture":true}' stores true.
                final boolean optBoolean = new JSONObject(str).optBoolean("an_crash_early_capture", false);
                this.configProvider.setEarlyCapture(optBoolean);
                encodeFailure = optBoolean;
            } else {
                encodeFailure = null;
            }
        } catch (final Throwable error) {
            // Malformed JSON such as "abc" lands here, and nothing is written to the store in that
            // case.
            kotlin.Result.Companion marker = kotlin.Result.Companion;
            encodeFailure = SessionHelpers.wrapFailure(error);
        }
        SessionHelpers.logFailure(encodeFailure, "Error while parsing early crashes config", false);
    }
}
