/*
 * Captures a login's user id, permissions, access token, expiration date and last refresh date,
 * and hands them to EditPresenter.completeLogin when a dialog button is clicked. The button index
 * is ignored, so any button of the dialog completes the login.
 */
package auth;

import android.content.DialogInterface;

import java.util.Date;

public final class LoginClickListener implements DialogInterface.OnClickListener {
    public final EditPresenter fragment;
    public final String userId;
    public final EditPresenter.Permissions permissions;
    public final String accessToken;
    public final Date expirationDate;
    public final Date lastRefreshDate;

    public LoginClickListener(EditPresenter fragment, String userId, EditPresenter.Permissions permissions, String accessToken, Date expirationDate, Date lastRefreshDate) {
        this.fragment = fragment;
        this.userId = userId;
        this.permissions = permissions;
        this.accessToken = accessToken;
        this.expirationDate = expirationDate;
        this.lastRefreshDate = lastRefreshDate;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // Only the fragment, user id, permissions and token go through kotlin.jvm.internal.Intrinsics.f; the two dates
        // are passed on as stored.
        Date expirationDate = this.expirationDate;
        Date lastRefreshDate = this.lastRefreshDate;
        EditPresenter.Companion constants = EditPresenter.Companion;
        EditPresenter fragment = this.fragment;
        // Each check throws on a null value, so a missing presenter, user id, permissions or token
        // stops the click before completeLogin runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        String userId = this.userId;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "$userId");
        EditPresenter.Permissions permissions = this.permissions;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissions, "$permissions");
        String accessToken = this.accessToken;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accessToken, "$accessToken");
        // Values are passed in the same order as the constructor stored them, after the receiver.
        fragment.completeLogin(userId, permissions, accessToken, expirationDate, lastRefreshDate);
    }
}
