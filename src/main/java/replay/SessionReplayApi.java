/*
 * Full session replay contract. It joins the queries, log limits, tracking toggle and repro hooks
 * it extends with applying a JSON config string, a schema version, the mode-one and mode-two
 * flags, and the readiness checks built on those flags.
 */
package replay;

import app.reporting.ReproRuntimeListener;

public interface SessionReplayApi extends ReplayQueries, LogLimitProvider, ReproRuntimeListener, TrackingToggle, app.reporting.ReproConfigProvider {
    Defaults DEFAULTS = Defaults.instance;

    void applyConfig(String str);

    int getSchemaVersion();

    boolean isModeOneSet();

    boolean isModeTwoSet();

    void setModeOneSet(boolean set);

    void setModeTwoSet(boolean set);

    boolean isReproReady();

    boolean isReproScreenshotsAvailable2();

    void setReproScreenshotsAvailable(boolean available);

    boolean isSessionReplayActive();

    // Stateless singleton exposed through DEFAULTS.
    public static final class Defaults {
        public static final Defaults instance = new Defaults();

        private Defaults() {
        }
    }
}
