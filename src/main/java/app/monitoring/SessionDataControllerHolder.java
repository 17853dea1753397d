package app.monitoring;

import sessionsync.SessionDataController;
import sessionsync.SessionDataControllerProvider;

/**
 * Hands out the one controller it was given at construction.
 */
public final class SessionDataControllerHolder implements SessionDataControllerProvider {
    public final SessionDataController controller;

    public SessionDataControllerHolder(SrSessionDataController controller) {
        this.controller = controller;
    }

    @Override
    public final SessionDataController getSessionDataController() {
        return this.controller;
    }
}
