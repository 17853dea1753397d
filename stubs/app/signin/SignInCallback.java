// Stand-in for Google Play services' sign-in callback (a sign-in service, which this build stands in for rather than rebuilds).
package app.signin;

public interface SignInCallback {
    void onSignInResponse(SignInResponse response);
}
