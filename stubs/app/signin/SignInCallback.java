// Stand-in for Google Play services' sign-in callback (play-services-auth is not served here).
package app.signin;

public interface SignInCallback {
    void onSignInResponse(SignInResponse response);
}
