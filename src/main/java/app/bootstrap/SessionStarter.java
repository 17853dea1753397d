package app.bootstrap;

import app.base.BasePresenter;
import app.dispatch3.DispatchRunnable;
import mv.concurrent.BackgroundExecutor;
import settings.FeatureConfig;
import settings.SettingsStore;

/**
 * Starts and tracks the session directly when the feature config is off; otherwise hands the work
 * to a background dispatch task instead.
 */
public final class SessionStarter extends BasePresenter {

    public final NewFeatureView session;
    public final SettingsStore settings = SettingsStore.getInstance();
    public volatile String tag = null;

    public SessionStarter(final NewFeatureView view) {
        super(view);
        this.session = SessionSource.get();
        // The two paths are exclusive, so with the flag on nothing here calls startSession or
        // trackSession.
        if (FeatureConfig.getInstance().enabled) {
            BackgroundExecutor.execute(new DispatchRunnable(9, this));
        } else if (this.session != null) {
            this.session.startSession();
            this.session.trackSession();
        }
    }
}
