// Stand-in for Google Play services sign-in (a sign-in service, which this build stands in for rather than rebuilds): no Google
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

    /** Reads an account as a parcel carries it: its id token, then its expiry time. */
    public static final android.os.Parcelable.Creator<GoogleSignInAccount> CREATOR = new android.os.Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(android.os.Parcel in) {
            return new GoogleSignInAccount(in.readString(), in.readLong());
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
}
