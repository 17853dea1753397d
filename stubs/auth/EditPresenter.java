// Stand-in for the Facebook SDK's device login dialog (a sign-in service, which this build stands in for rather than rebuilds): sign-in
// with Facebook is not available on this build, so confirming a device login signs no one in.
package auth;

import java.util.Date;

public final class EditPresenter {
    public static final Companion Companion = new Companion();

    /** Confirming the login: without Facebook sign-in there is no session to start. */
    public void completeLogin(String userId, Permissions permissions, String accessToken, Date expirationDate, Date lastRefreshDate) {
    }

    public static final class Companion {
    }

    /** The permissions granted and declined with a login. */
    public static final class Permissions {
    }
}
