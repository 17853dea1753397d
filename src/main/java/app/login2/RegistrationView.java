/*
 * Screen operations the registration and login-flow handlers call: navigation to the access-code,
 * password, policy, registration and main screens, deeplink handling, and notices and errors.
 * shouldOpenDeeplink lets the screen decide whether a pending deeplink opens before the flow falls
 * back to other routes.
 */
package app.login2;

import com.mivetor.app.models.api.Policy;
import com.mivetor.app.presentation.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface RegistrationView extends BaseView {

    void showOauthPrompt(String p0, String p1, String p2, String p3);

    void showRedirect(String s);

    void showNotice(String s);

    void showErrorBody(String s);

    void onProgressDone();

    void showPolicies(List<Policy> policies);

    void showPasswordPrompt(String email, List policies, String deeplinkUrl, String accessCode, boolean strict, String socialId, String ssoBusinessId, String ssoBusinessIdFriendly);

    void navigateToAccessCode(String email, String employeeId, String accessCode, String socialId, List policies, boolean accessCodeRequired);

    /**
     * Receives the same values as navigateToSocialRegistration, except the social token and its
     * friendly name.
     */
    void navigateToRegistration(String email, String employeeId, boolean accessCodeRequired, String accessCode, boolean strict, String socialId, String firstName, String lastName, String photo, String phone, String referralCode, boolean socialDropName, String deeplinkUrl, ArrayList<Policy> policies);

    void navigateToMain();

    void navigateToSocialRegistration(String email, String employeeId, boolean accessCodeRequired, String accessCode, boolean strict, String socialId, String firstName, String lastName, String photo, String phone, String referralCode, String socialToken, String socialIdFriendly, boolean socialDropName, String deeplinkUrl, ArrayList<Policy> policies);

    void showEmailError(String email);

    /**
     * Returning false makes the session handler skip the presenter's deeplink and route by the
     * stored access code instead.
     */
    boolean shouldOpenDeeplink(String deeplinkUrl);

    void openDeeplink(String deeplinkUrl);

    void refresh();

    void navigateToPolicyAcceptance(String email, String referralCode, String socialId, String accessCode, String deeplinkUrl, List policies, boolean socialLogin);

    void showInvalidEmail(String email);
}
