/*
 * Serves as the success, error and error-reporting callbacks for EmailEntryPresenter's login flow
 * request, with the kind choosing the role. On success it switches on the server's status string.
 * It then moves the register screen on to password login, SSO, a confirmation email link or
 * registration, or asks the user in a yes/no dialog when an SSO business is tied to the email.
 * Each recognised status first dismisses the progress dialog the presenter opened. Kind 2 hands
 * the error to ErrorReporter along with the kind 1 instance, which dismisses the dialog and shows
 * the exception.
 */
package app.login2;

import io.reactivex.functions.Consumer;
import android.text.TextUtils;

import app.util.DialogBuilder;
import app.util.ErrorReporter;
import app.util.StringUtils;
import app.view.dialog.ThemedDialog;
import com.mivetor.app.R;
import com.mivetor.app.models.api.LoginFlowResponse;
import com.mivetor.app.models.api.Policy;
import com.mivetor.app.view.initial.AuthActionRunnable;
import com.mivetor.app.view.initial.RegisterActivity;
import com.mivetor.app.view.initial.RegisterMessageRunnable;
import com.mivetor.app.view.initial.RegisterSubmitRunnable;
import events2.Logger2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// kind 0 handles the login flow, kind 1 shows its error, other kinds report the error
public final class LoginFlowConsumer implements Consumer {
    public final int kind;
    public final EmailEntryPresenter presenter;

    public LoginFlowConsumer(EmailEntryPresenter emailEntryPresenter, int kind) {
        this.kind = kind;
        this.presenter = emailEntryPresenter;
    }

    @Override
    public final void accept(Object object) throws Exception {
        // Every dialog and exception shown below uses the regular dialog style.
        ThemedDialog.DialogStyle dialogStyle = ThemedDialog.DialogStyle.REGULAR_DIALOG;
        int kind = this.kind;
        EmailEntryPresenter emailEntryPresenter = this.presenter;
        switch (kind) {
            case 0: {
                LoginFlowResponse loginFlowResponse = (LoginFlowResponse) object;
                // A switch on a String compares with equals, so status matching is exact and
                // case-sensitive.
                switch (loginFlowResponse.getStatus()) {
                    case "login": {
                        String email = loginFlowResponse.getEmail();
                        boolean isPolicyAgreed = loginFlowResponse.isPolicyAgreed();
                        List<Policy> policies2 = loginFlowResponse.getPolicies();
                        boolean isEmployeeIdRequired = loginFlowResponse.isEmployeeIdRequired();
                        String employeeIdName = loginFlowResponse.getEmployeeIdName();
                        String ssoBusinessId = loginFlowResponse.getSsoBusinessId();
                        String ssoBusinessIdFriendly = loginFlowResponse.getSsoBusinessIdFriendly();
                        ((RegisterActivity) emailEntryPresenter.view).dismissProgressDialog();
                        // The user is moved on only once the policies are agreed; otherwise this
                        // branch just returns after dismissing the dialog.
                        if (isPolicyAgreed) {
                            // No SSO business id means a plain password login. The two nulls fill
                            // arguments this flow does not supply.
                            if (StringUtils.isNullOrEmpty(ssoBusinessId)) {
                                EmailEntryPresenter.EmailEntryView emailEntryView = emailEntryPresenter.view;
                                String accessCode = emailEntryPresenter.emailStore.getAccessCode();
                                ((RegisterActivity) emailEntryView)
                                        .navigateToLoginWithPassword(
                                                email,
                                                accessCode,
                                                employeeIdName,
                                                null,
                                                null,
                                                isEmployeeIdRequired);
                                return;
                            }
                            // With an SSO business id, the user chooses in a dialog.
                            // RegisterMessageRunnable gets the business id with mode 1, and
                            // AuthActionRunnable gets the email, access code, employee id settings
                            // and policies.
                            EmailEntryPresenter.EmailEntryView emailEntryView2 = emailEntryPresenter.view;
                            String accessCode2 = emailEntryPresenter.emailStore.getAccessCode();
                            RegisterActivity registerActivity =
                                    (RegisterActivity) emailEntryView2;
                            // The message names the friendly business name when it is present,
                            // otherwise the raw id. For example, an id X with an empty friendly
                            // name shows X.
                            DialogBuilder.createTextYesNoDialog(
                                            registerActivity,
                                            null,
                                            registerActivity.getString(
                                                    R.string.sso_register_email_exists_dialog_message,
                                                    TextUtils.isEmpty(ssoBusinessIdFriendly)
                                                            ? ssoBusinessId
                                                            : ssoBusinessIdFriendly),
                                            new RegisterMessageRunnable(registerActivity, ssoBusinessId, 1),
                                            new AuthActionRunnable(
                                                    registerActivity,
                                                    email,
                                                    accessCode2,
                                                    isEmployeeIdRequired,
                                                    employeeIdName,
                                                    policies2,
                                                    null,
                                                    1),
                                            dialogStyle)
                                    .show();
                        }
                        return;
                    }
                    case "login_with_provider": {
                        ((RegisterActivity) emailEntryPresenter.view).dismissProgressDialog();
                        // Without an SSO business id, the server's message is shown as the email
                        // error instead of opening SSO.
                        if (StringUtils.isNullOrEmpty(loginFlowResponse.getSsoBusinessId())) {
                            EmailEntryPresenter.EmailEntryView emailEntryView3 = emailEntryPresenter.view;
                            String message = loginFlowResponse.getMessage();
                            ((RegisterActivity) emailEntryView3).showEmailError(message);
                            return;
                        }
                        ((RegisterActivity) emailEntryPresenter.view)
                                .navigateToSso(loginFlowResponse.getSsoBusinessId());
                        return;
                    }
                    case "confirm_email": {
                        ((RegisterActivity) emailEntryPresenter.view).dismissProgressDialog();
                        // The link request is tracked in the presenter's disposables. Its result
                        // goes to debounceAction and its failure to loginFlowErrorHandler, the
                        // kind 1 instance.
                        emailEntryPresenter.authService.sendLoginEmailLink(
                                loginFlowResponse.getEmail(),
                                loginFlowResponse.getPolicies(),
                                emailEntryPresenter.disposables,
                                emailEntryPresenter.debounceAction,
                                emailEntryPresenter.loginFlowErrorHandler);
                        return;
                    }
                    // both registration statuses continue the same way
                    case "register":
                    case "register_with_access_code": {
                        ((RegisterActivity) emailEntryPresenter.view).dismissProgressDialog();
                        String email3 = loginFlowResponse.getEmail();
                        String accessCode3 = emailEntryPresenter.emailStore.getAccessCode();
                        boolean isEmployeeIdRequired2 = loginFlowResponse.isEmployeeIdRequired();
                        String employeeIdName2 = loginFlowResponse.getEmployeeIdName();
                        String firstName = loginFlowResponse.getFirstName();
                        String lastName = loginFlowResponse.getLastName();
                        String ssoBusinessId2 = loginFlowResponse.getSsoBusinessId();
                        String ssoBusinessIdFriendly2 = loginFlowResponse.getSsoBusinessIdFriendly();
                        List<Policy> policies4 = loginFlowResponse.getPolicies();
                        // The email returned by the server replaces the stored one before the user
                        // moves on.
                        emailEntryPresenter.emailStore.setUserEmail(email3);
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("email", email3);
                        emailEntryPresenter.analytics.trackWithProperties("Register With Email Name Entered", hashMap);
                        // Navigation happens only while a view is attached.
                        if (emailEntryPresenter.view != null) {
                            // Without an SSO business id, this goes straight to the password step.
                            // The cast requires the server's policy list to be an ArrayList.
                            if (StringUtils.isNullOrEmpty(ssoBusinessId2)) {
                                ((RegisterActivity) emailEntryPresenter.view).navigateToPassword(email3, employeeIdName2, firstName, lastName, (ArrayList<Policy>) policies4, isEmployeeIdRequired2);
                            } else {
                                // With an SSO business id, the dialog offers
                                // RegisterMessageRunnable with mode 0, or RegisterSubmitRunnable
                                // carrying the collected email, access code, names, employee id
                                // settings and policies.
                                RegisterActivity registerActivity2 = (RegisterActivity) emailEntryPresenter.view;
                                DialogBuilder.createTextYesNoDialog(
                                                registerActivity2,
                                                null,
                                                registerActivity2.getString(
                                                        R.string.sso_register_dialog_message,
                                                        TextUtils.isEmpty(ssoBusinessIdFriendly2)
                                                                ? ssoBusinessId2
                                                                : ssoBusinessIdFriendly2),
                                                new RegisterMessageRunnable(registerActivity2, ssoBusinessId2, 0),
                                                new RegisterSubmitRunnable(
                                                        registerActivity2,
                                                        email3,
                                                        accessCode3,
                                                        isEmployeeIdRequired2,
                                                        employeeIdName2,
                                                        firstName,
                                                        lastName,
                                                        (ArrayList<Policy>) policies4),
                                                dialogStyle)
                                        .show();
                            }
                        }
                        return;
                    }
                    // Any other status, including one that differs only in case, is ignored.
                    default:
                        return;
                }
            }
            case 1: {
                Throwable error = (Throwable) object;
                ((RegisterActivity) emailEntryPresenter.view).dismissProgressDialog();
                Logger2.logError(String.format("Error happened %s", error.getMessage()));
                ((RegisterActivity) emailEntryPresenter.view).showException(error, dialogStyle);
                return;
            }
            default:
                // The error is reported under the tag GetLoginFlow, passing the same kind 1
                // instance that serves as loginFlowErrorHandler.
                ErrorReporter.report("GetLoginFlow", (Throwable) object, emailEntryPresenter.loginFlowErrorHandler);
                return;
        }
    }
}
