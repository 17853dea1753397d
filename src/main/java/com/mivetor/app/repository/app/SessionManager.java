/*
 * Singleton that decides whether a user is logged in. At construction it rebuilds a LoginSession
 * from the stored token and expiry. When no token is stored, it uses a shared guest session that
 * always reports expired instead. As a result, session is never null after construction, and
 * isLoggedIn only asks that session whether it has expired.
 */
package com.mivetor.app.repository.app;

import android.text.TextUtils;

import com.mivetor.app.models.api.LoginSession;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SessionManager {

    public LoginSession session;
    public final PreferencesStore prefs;
    public static final LoginSession guestSession = new LoginSession() {

        @Override public final boolean isExpired() {
            return true;
        }
    };

    @Inject public SessionManager(PreferencesStore prefs) {
        this.prefs = prefs;
        String token = prefs.preferences.getString("accessTokenValue", null);
        // A missing expiry reads as 0L.
        Long tokenExpirationDate = prefs.preferences.getLong("accessTokenExpDate", 0L);
        session = !TextUtils.isEmpty(token) ? new LoginSession(tokenExpirationDate, token) : null;
        if (session == null) {
            session = guestSession;
        }
    }

    public final boolean isLoggedIn() {
        return !session.isExpired();
    }
}
