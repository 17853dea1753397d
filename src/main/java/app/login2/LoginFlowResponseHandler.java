/*
 * Handles each response and error callback of the registration and login-flow screen for
 * RegistrationPresenter, with the constructor's int choosing the branch. The central path is
 * branch 4: the server's login-flow status decides whether the user goes to an access-code,
 * password, policy or registration screen, is logged in directly, is asked to confirm the e-mail,
 * or is shown a notice. Branch 5 turns a provider's OAuth token response into presenter state and
 * reruns the e-mail check, which feeds branch 4. Branch 2 stores a new session and navigates on,
 * and the other branches show errors or toggle progress.
 */
package app.login2;

import io.reactivex.functions.Consumer;
import android.text.TextUtils;

import app.events.EmptySignal;
import app.util.ApiException;
import app.util.DateFormatter;
import app.util.ErrorReporter;
import app.util.StringUtils;
import app.view.dialog.ThemedDialog;
import com.mivetor.app.models.api.Login;
import com.mivetor.app.models.api.LoginFlowResponse;
import com.mivetor.app.models.api.LoginSession;
import com.mivetor.app.models.api.OauthTokenResponse;
import com.mivetor.app.models.api.Policy;
import com.mivetor.app.models.social.SocialModel;
import com.mivetor.app.repository.app.SessionManager;
import events2.Logger2;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public final class LoginFlowResponseHandler implements Consumer {

    public final int actionType;
    public final RegistrationPresenter presenter;

    public LoginFlowResponseHandler(RegistrationPresenter presenter, int action) {
        actionType = action;
        this.presenter = presenter;
    }

    // actionType selects which presenter callback this consumer performs
    @Override
    public final void accept(Object o) throws Exception {
        switch (actionType) {

            case 0: {
                Throwable e = (Throwable) o;
                Logger2.error(String.format("Error happened %s", e.getMessage()));
                presenter.registrationView.showException(e, ThemedDialog.DialogStyle.REGULAR_DIALOG);
                break;
            }

            // Case 1 shows the error body of an ApiException as text. If reading that body throws
            // IOException, the view is only refreshed.
            case 1:
                try {
                    presenter.registrationView.showErrorBody(((ApiException) o).body.string());
                } catch (IOException e) {
                    presenter.registrationView.refreshView();
                }
                break;

            case 2: {
                LoginSession loginSession = (LoginSession) o;
                // Tasks are flushed only when the new session's user id equals the one already
                // stored; for a different user nothing is flushed.
                if (loginSession.getUserId().equals(presenter.appRepository.getUserId())) {

                    presenter.socialAuthHelper.flushTasks();
                }

                HashMap<String, Object> properties = new HashMap<>();
                properties.put("email", presenter.email);
                presenter.preferencesRepository.trackWithProperties("Login Logged-In", properties);
                SessionManager sessionManager = presenter.sessionRepository;
                sessionManager.session = loginSession;
                sessionManager.prefs.saveSession(loginSession);
                EmptySignal.emit();
                // The timezone update is started alongside the navigation below. Its outcome goes
                // to loginLimiter and errorHandler, not to this handler.
                presenter.loginUseCase.updateTimezone(presenter.disposables, DateFormatter.getTimeZoneOffsetHours(), presenter.loginLimiter, presenter.errorHandler);
                if (presenter.registrationView != null) {
                    // The stored access code is read into email and then set to null at once, so
                    // the check further down sees the value from before this login.
                    String email = presenter.appRepository.getAccessCode();
                    presenter.appRepository.setAccessCode((String) null);
                    presenter.registrationView.onProgressDone();
                    // A non-empty deeplinkUrl on the presenter is used only when the view agrees
                    // to open it. Otherwise the stored access code decides between the stored
                    // deeplink and the main screen.
                    if (!StringUtils.isEmpty(presenter.deeplinkUrl)) {
                        RegistrationView view = presenter.registrationView;
                        String deeplinkUrl = presenter.deeplinkUrl;
                        if (view.shouldOpenDeeplink(deeplinkUrl)) {
                            view = presenter.registrationView;
                            deeplinkUrl = presenter.deeplinkUrl;
                            view.openDeeplink(deeplinkUrl);
                            return;
                        }
                    }

                    if (!TextUtils.isEmpty(email)) {
                        // After the stored deeplink is opened, both the stored deeplink and the
                        // access code are set to null.
                        presenter.registrationView.openDeeplink(presenter.appRepository.preferences.getString("deeplinkUrl", ""));
                        presenter.appRepository.setDeeplinkUrl((String) null);
                        presenter.appRepository.setAccessCode((String) null);
                    } else {
                        presenter.registrationView.navigateToMain();
                    }
                }
                break;
            }

            case 3: {
                ApiException e = (ApiException) o;
                // The exception message is passed as both the first and the second argument.
                presenter.registrationView.fetchData(e.getMessage(), e.getMessage(), ThemedDialog.DialogStyle.REGULAR_DIALOG);
                return;
            }

            case 4: {
                LoginFlowResponse loginFlowResponse = (LoginFlowResponse) o;
                String fEmail;
                List<Policy> fPolicies;
                // A status matching none of the cases below is ignored, and onProgressDone is not
                // called for it.
                switch (loginFlowResponse.getStatus()) {
                    case "login": {
                        presenter.registrationView.onProgressDone();
                        // Login may go ahead when accessCodeRequired holds any value, even false,
                        // or when the response says policies were agreed. Otherwise the policies
                        // are shown for acceptance.
                        boolean canLogin = presenter.accessCodeRequired != null || loginFlowResponse.isPolicyAgreed();
                        fEmail = loginFlowResponse.getEmail();
                        fPolicies = loginFlowResponse.getPolicies();
                        boolean isNewAccount = loginFlowResponse.isEmployeeIdRequired();
                        final String employeeIdName = loginFlowResponse.getEmployeeIdName();
                        String ssoBusinessId = loginFlowResponse.getSsoBusinessId();
                        final String ssoBusinessIdFriendly = loginFlowResponse.getSsoBusinessIdFriendly();
                        presenter.isNewAccount = isNewAccount;
                        presenter.socialId = employeeIdName;
                        if (canLogin) {
                            // With no referralCode (which holds the provider token after a social
                            // login), an SSO business id selects the password prompt and its
                            // absence selects the access-code screen. With a referralCode, a new
                            // account goes to policy acceptance and an existing one is logged in
                            // directly.
                            if (StringUtils.isEmpty(presenter.referralCode)) {
                                if (StringUtils.isEmpty(ssoBusinessId)) {
                                    presenter.registrationView.navigateToAccessCode(fEmail, presenter.appRepository.getAccessCode(), employeeIdName, presenter.deeplinkUrl, (List) null, isNewAccount);
                                } else {
                                    RegistrationView view = presenter.registrationView;
                                    String accessCode = presenter.appRepository.getAccessCode();
                                    String deeplinkUrl = presenter.deeplinkUrl;
                                    view.showPasswordPrompt(fEmail, (List) fPolicies, deeplinkUrl, accessCode, isNewAccount, employeeIdName, ssoBusinessId, ssoBusinessIdFriendly);
                                }
                            } else if (isNewAccount) {
                                presenter.registrationView.navigateToPolicyAcceptance(fEmail, presenter.referralCode, employeeIdName, presenter.appRepository.getAccessCode(), presenter.deeplinkUrl, fPolicies, presenter.isSocialLogin);
                            } else {
                                // The grant type is PROVIDER for a social login and null
                                // otherwise. redirectUrl fills the third argument, and checkEmail
                                // has set it to null.
                                presenter.loginUseCase.login(presenter.isSocialLogin ? Login.GrantType.PROVIDER : null, fEmail, presenter.redirectUrl, presenter.referralCode, presenter.appRepository.getAccessCode(), (String) null, (List) null, presenter.disposables, presenter.sessionHandler, presenter.responseErrorHandler);
                            }
                        } else {
                            presenter.registrationView.showPolicies(fPolicies);
                        }
                        break;
                    }
                    case "register_with_access_code":
                    case "register": {
                        presenter.registrationView.onProgressDone();
                        fEmail = loginFlowResponse.getEmail();
                        // an access-code registration always requires the access code
                        boolean withAccessCode = loginFlowResponse.getStatus().equals("register_with_access_code");
                        SocialModel socialAccount = presenter.socialAccount;
                        // Names from the social account win when non-empty; otherwise the server's
                        // names are used. Photo and phone come only from the social account and
                        // are null without one.
                        String firstName = socialAccount != null && !TextUtils.isEmpty(socialAccount.getFirstName()) ? socialAccount.getFirstName() : loginFlowResponse.getFirstName();
                        String lastName = socialAccount != null && !TextUtils.isEmpty(socialAccount.getLastName()) ? socialAccount.getLastName() : loginFlowResponse.getLastName();
                        String photo = socialAccount != null ? socialAccount.getPhoto() : null;
                        String phone = socialAccount != null ? socialAccount.getPhone() : null;
                        boolean forbidNameChange = socialAccount != null && socialAccount.isForbidNameChange();
                        // The third argument is true for the access-code status or when
                        // referralCode is empty. For example, a plain register status with a
                        // provider token set passes false.
                        presenter.registerWithEmail(fEmail, presenter.redirectUrl, withAccessCode || StringUtils.isEmpty(presenter.referralCode), presenter.appRepository.getAccessCode(), loginFlowResponse.isEmployeeIdRequired(), loginFlowResponse.getEmployeeIdName(), firstName, lastName, photo, phone, presenter.referralCode, loginFlowResponse.getSsoBusinessId(), loginFlowResponse.getSsoBusinessIdFriendly(), forbidNameChange, presenter.deeplinkUrl, loginFlowResponse.getPolicies());

                        return;
                    }
                    case "confirm_email":
                        presenter.registrationView.onProgressDone();
                        presenter.loginUseCase.sendLoginEmailLink(loginFlowResponse.getEmail(), loginFlowResponse.getPolicies(), presenter.disposables, presenter.successAction, presenter.loginErrorHandler);
                        return;
                    case "login_with_provider":
                        presenter.registrationView.onProgressDone();

                        // A non-empty SSO business id leads to a redirect; otherwise the server's
                        // message is shown as a notice.
                        if (!StringUtils.isEmpty(loginFlowResponse.getSsoBusinessId())) {
                            presenter.registrationView.showRedirect(loginFlowResponse.getSsoBusinessId());
                            return;
                        }

                        presenter.registrationView.showNotice(loginFlowResponse.getMessage());
                        return;
                    case "invalid_password":
                        presenter.registrationView.onProgressDone();
                        presenter.registrationView.showNotice(loginFlowResponse.getMessage());
                        return;
                    default:
                        return;
                }
                return;
            }

            case 5: {
                OauthTokenResponse response = (OauthTokenResponse) o;
                // The provider's e-mail and token replace email and referralCode, and
                // isSocialLogin is set, before checkEmail runs, because the flow branches read
                // these fields when the response arrives.
                presenter.email = response.getProviderEmail();
                presenter.isSocialLogin = true;
                presenter.referralCode = response.getProviderToken();
                presenter.socialAccount = new SocialModel(response.getProviderFirstName(), response.getProviderLastName(), response.getProviderImageUrl(), response.getProviderPhoneNumber(), response.isForbidNameChange());
                presenter.checkEmail(presenter.email);
                break;
            }

            case 6:
                // Cases 6 and 7 are the subscribe hook and the every-event hook of
                // loginWithProvider, so progress starts and then ends around the token request.
                presenter.registrationView.refresh();
                break;

            case 7:
                presenter.registrationView.onProgressDone();
                break;

            default:
                // Any other value, including the 8 that checkEmail uses for its error consumer,
                // reports the Throwable under the name GetLoginFlow.
                ErrorReporter.report("GetLoginFlow", (Throwable) o, presenter.defaultErrorHandler);
                break;
        }

    }
}
