/*
 * Screen callbacks used by the profile presenter's result handlers: progress and error display,
 * opening main or a deeplink, and supplying the policies sent with an email login link.
 */
package app.login2;

import com.mivetor.app.presentation.base.BaseView;

import java.util.ArrayList;

public interface LoginView extends BaseView {
    void openDeeplink(String deeplinkUrl);

    void showSignIn();

    void showEmailSent();

    void openMain();

    ArrayList getPolicies();

    void showProgress();

    void showRegistration(
            String email,
            String firstName,
            String lastName,
            String employeeIdMivetorBy,
            String ssoBusinessId,
            boolean employeeIdRequired);

    void closeScreen();

    void onProgressDone();

    void showPasswordReset();

    void showError(Throwable err);
}
