package com.mivetor.app.view.deeplink;

import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.repository.app.SessionManager;
import com.mivetor.app.view.gcm.DeeplinkData;

/**
 * Sends a parsed deep link on: a signed-in user to the app's screen for it, anyone else to login
 * first. A link that parsed to nothing just closes the deep-link screen.
 */
public final class DeeplinkLinkHandler {
    public final PreferencesStore preferencesStore;
    public final SessionManager sessionManager;

    public DeeplinkLinkHandler(PreferencesStore preferencesStore, SessionManager sessionManager) {
        this.preferencesStore = preferencesStore;
        this.sessionManager = sessionManager;
    }

    public void handleDeeplink(BaseDeeplinkActivity activity, DeeplinkData deeplinkData) {
        if (deeplinkData == null) {
            activity.finish();
        } else if (sessionManager.isLoggedIn()) {
            activity.openMainScreen(deeplinkData);
        } else {
            activity.openLoginScreen(deeplinkData);
        }
    }
}
