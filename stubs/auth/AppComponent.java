// Stand-in for the Facebook SDK's token login step (a sign-in service, which this build stands in for rather than rebuilds): sign-in with
// Facebook is not available on this build, so completing a request always ends it with an error.
package auth;

import android.os.Bundle;

public final class AppComponent {
    public final LoginCoordinator loginCoordinator = new LoginCoordinator();

    public LoginCoordinator getLoginCoordinator() {
        return loginCoordinator;
    }

    public void complete(Bundle bundle, LoginCoordinator.Request request) {
        loginCoordinator.complete(LoginCoordinator.Result.Companion.errorResult(LoginCoordinator.Result.COMPANION, request, "Facebook sign-in is not available", null));
    }
}
