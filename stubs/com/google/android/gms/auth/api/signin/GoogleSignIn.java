// Stand-in for Google Play services sign-in (a sign-in service, which this build stands in for rather than rebuilds): no Google
// account exists on this build, so no account is signed in and a sign-in attempt fails with
// SIGN_IN_FAILED.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    // Status code Play services reports for a sign-in that could not complete.
    public static final int SIGN_IN_FAILED = 12500;

    static GoogleSignInAccount lastAccount;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastAccount;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        return Tasks.forException(new ApiException(new Status(SIGN_IN_FAILED, "Google sign-in is not available")));
    }
}
