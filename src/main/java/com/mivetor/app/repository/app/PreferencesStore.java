/*
 * Wraps the app's default SharedPreferences to read and write user account values, boolean flags
 * and the login session. Both constructors open the same default preference file, one from any
 * Context and one injected with the application. Writes use apply, so they reach disk in the
 * background, while later reads in the same process already see the new values.
 */
package com.mivetor.app.repository.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.mivetor.app.models.api.LoginSession;
import com.mivetor.app.view.mivetor.Mivetor;

import javax.inject.Inject;



public final class PreferencesStore {

    public final SharedPreferences preferences;

    public PreferencesStore(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Inject public PreferencesStore(Mivetor context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public final String getAccessCode() {
        // Returns null rather than "" when no code was saved, unlike the email, name and id
        // getters.
        return preferences.getString("accessCode", null);
    }

    public final void setFlag(String key) {
        preferences.edit().putBoolean(key, true).apply();
    }

    /** Whether the flag under key was set (setFlag); read when subscribed to, false when unset. */
    public final io.reactivex.Observable<Boolean> isSubscribed(String key) {
        return io.reactivex.Observable.fromCallable(() -> preferences.getBoolean(key, false));
    }

    public final String getUserId() {
        return preferences.getString("userId", "");
    }

    public final void setAccessCode(String accessCode) {
        preferences.edit().putString("accessCode", accessCode).apply();
    }

    public final void setDeeplinkUrl(String deeplinkUrl) {
        preferences.edit().putString("deeplinkUrl", deeplinkUrl).apply();
    }

    public final String getUserEmail() {
        return preferences.getString("userEmail", "");
    }

    /** The signed-in user's display name ("" when none is stored), like the email. */
    public final String getUserName() {
        return preferences.getString("userName", "");
    }

    public final void setUserEmail(String userEmail) {
        preferences.edit().putString("userEmail", userEmail).apply();
    }

    /**
     * Token, expiry and user id are written in one edit, so they land together. SessionManager
     * reads the token keys back at start-up.
     */
    public final void saveSession(LoginSession session) {
        preferences.edit()
                .putString("accessTokenValue", session.getAccessToken())
                .putLong("accessTokenExpDate", session.getExpiresAt())
                .putString("userId", session.getUserId())
                .apply();
    }
}
