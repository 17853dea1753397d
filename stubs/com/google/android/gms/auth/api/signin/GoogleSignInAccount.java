// Stand-in for Google Play services sign-in (play-services-auth is not served here): no Google
// account exists on this build, so no account is signed in and a sign-in attempt fails with
// SIGN_IN_FAILED.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    private final String idToken;
    private final long expiresAtMillis;

    public GoogleSignInAccount(String idToken, long expiresAtMillis) {
        this.idToken = idToken;
        this.expiresAtMillis = expiresAtMillis;
    }

    public String getIdToken() {
        return idToken;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() >= expiresAtMillis;
    }
}
