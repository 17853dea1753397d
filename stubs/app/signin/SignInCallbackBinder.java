// Stand-in for Google Play services' sign-in callback binder (play-services-auth is not served
// here): the callback side app.service.RemoteStub hands each sign-in answer to.
package app.signin;

public interface SignInCallbackBinder extends SignInCallback {
}
