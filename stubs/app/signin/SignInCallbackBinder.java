// Stand-in for Google Play services' sign-in callback binder (a sign-in service, which this
// build stands in for rather than rebuilds): the callback side app.service.RemoteStub hands each sign-in answer to.
package app.signin;

public interface SignInCallbackBinder extends SignInCallback {
}
