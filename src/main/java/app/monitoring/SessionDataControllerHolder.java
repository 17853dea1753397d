/*
 * Hands out the SrSessionDataController it was built with. Every getSessionDataController call
 * returns that same instance, typed as the SessionDataController interface.
 */
package app.monitoring;

import app.session.sync.SessionDataController;
import app.session.sync.SessionDataProvider;

public final class SessionDataControllerHolder implements SessionDataProvider {
    public final SessionDataController controller;

    public SessionDataControllerHolder(SrSessionDataController controller) {
        this.controller = controller;
    }

    @Override
    public final SessionDataController getSessionDataController() {
        return this.controller;
    }
}
