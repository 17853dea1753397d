/*
 * Builds a presenter for a feature-request view. When the shared config enables email, it hands
 * itself to a background task created with code 9; otherwise it hides the view's name and email
 * fields.
 */
package app.bootstrap;

import app.base.BasePresenter;
import app.dispatch3.DispatchRunnable;
import mv.concurrent.BackgroundExecutor;
import config.FeatureRequestConfig;

public final class SessionStarter extends BasePresenter {

    public final NewFeatureView session;
    public final FeatureRequestConfig settings = FeatureRequestConfig.getInstance();
    public volatile String email = null;

    public SessionStarter(final NewFeatureView view) {
        super(view);
        this.session = view;
        if (FeatureRequestConfig.getInstance().emailEnabled) {
            BackgroundExecutor.execute(new DispatchRunnable(9, this));
        } else if (this.session != null) {
            this.session.hideNameFields();
            this.session.hideEmailFields();
        }
    }
}
