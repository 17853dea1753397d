/*
 * Carries the outcome of a login: the access token, the optional authentication token, and the
 * permissions granted and denied in the latest request. Equality covers all four fields. The
 * constructor stores each argument as passed and does no null checks.
 */
package auth;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;

public final class LoginResult {
    public final AccessToken accessToken;
    public final AuthenticationToken authenticationToken;
    public final Set<String> recentlyGrantedPermissions;
    public final Set<String> recentlyDeniedPermissions;

    public LoginResult(AccessToken accessToken, AuthenticationToken authenticationToken, Set<String> recentlyGrantedPermissions, Set<String> recentlyDeniedPermissions) {
        this.accessToken = accessToken;
        this.authenticationToken = authenticationToken;
        this.recentlyGrantedPermissions = recentlyGrantedPermissions;
        this.recentlyDeniedPermissions = recentlyDeniedPermissions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Intrinsics.areEqual compares with null handled, so two results whose authenticationToken
        // fields are both null still match.
        if (!(obj instanceof LoginResult) || !Intrinsics.areEqual(this.accessToken, ((LoginResult) obj).accessToken) || !Intrinsics.areEqual(this.authenticationToken, ((LoginResult) obj).authenticationToken) || !Intrinsics.areEqual(this.recentlyGrantedPermissions, ((LoginResult) obj).recentlyGrantedPermissions) || !Intrinsics.areEqual(this.recentlyDeniedPermissions, ((LoginResult) obj).recentlyDeniedPermissions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only authenticationToken is guarded against null here; the other three are dereferenced,
        // so hashCode needs them non-null. The order is access token, authentication token,
        // granted set, with the denied set added last unmultiplied.
        return this.recentlyDeniedPermissions.hashCode() + (((((this.accessToken.hashCode() * 31) + (this.authenticationToken == null ? 0 : this.authenticationToken.hashCode())) * 31) + this.recentlyGrantedPermissions.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "LoginResult(accessToken=" + this.accessToken + ", authenticationToken=" + this.authenticationToken + ", recentlyGrantedPermissions=" + this.recentlyGrantedPermissions + ", recentlyDeniedPermissions=" + this.recentlyDeniedPermissions + ')';
    }
}
