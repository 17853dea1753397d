package crash;

import app.repro.ReproConfigListener;
import app.session.SessionHelpers;

import java.util.Map;

import jvminternal.Intrinsics;

import org.json.JSONObject;

import runtime.Constants;

/**
 * Reads the early crash capture flag from remote configuration JSON and stores it.
 */
public final class EarlyCaptureConfigListener implements ReproConfigListener {

    public final EarlyCaptureStore configProvider;

    public EarlyCaptureConfigListener(EarlyCaptureStore configProvider) {
        Intrinsics.f("configProvider", configProvider);
        this.configProvider = configProvider;
    }

    @Override
    public final void applyModes(Map map) {
        Intrinsics.f("modesMap", map);
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void applyConfigurations(final String str) {
        Object encodeFailure;
        try {
            int marker = Constants.marker;
            // A null config leaves the stored flag as it was; a missing key stores false.
            if (str != null) {
                final boolean optBoolean = new JSONObject(str).optBoolean("an_crash_early_capture", false);
                this.configProvider.setEarlyCapture(optBoolean);
                encodeFailure = optBoolean;
            } else {
                encodeFailure = null;
            }
        } catch (final Throwable error) {
            int marker = Constants.marker;
            encodeFailure = SessionHelpers.wrapFailure(error);
        }
        SessionHelpers.logFailure(encodeFailure, "Error while parsing early crashes config", false);
    }
}
