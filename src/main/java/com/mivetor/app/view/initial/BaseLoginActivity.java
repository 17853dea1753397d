/*
 * Holds the shared sign-in logic for its subclasses. onCreate builds a RegistrationPresenter from
 * the app component and registers this activity as both of the presenter's views. Subclasses
 * supply the entry views and performLogin. Each presenter callback dismisses the progress dialog,
 * then either shows a message or starts the next screen, passing the e-mail, access code, deep
 * link and policies as extras. The policies screen is started for a result, and its answer comes
 * back into the flow through onActivityResult; reaching home clears the task.
 */
package com.mivetor.app.view.initial;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.mivetor.app.R;
import com.mivetor.app.models.api.Policy;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.mivetor.Mivetor;

import app.di.AppComponent;
import app.login2.RegistrationPresenter;
import app.login2.RegistrationView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The sign-in screen's shared part: it builds the registration presenter, sends the e-mail entry
 * on, and opens the screen each answer of the presenter leads to (password, access code,
 * registration, policies, home).
 */
public abstract class BaseLoginActivity extends BaseActivity implements RegistrationView, View.OnClickListener {
    public static final int NO_FLAGS = 0;
    /**
     * Request code that identifies the policies screen's answer in onActivityResult.
     */
    public static final int POLICIES_REQUEST = 118;

    public RegistrationPresenter presenter;
    public View continueBtn;

    public static Intent buildIntent(Context context) {
        // CLEAR_TOP with SINGLE_TOP brings back a login screen already on the stack.
        return new Intent(context, LoginActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The application object must be Mivetor; every dependency of the presenter comes from its
        // component.
        AppComponent component = ((Mivetor) getApplicationContext()).component;
        presenter = new RegistrationPresenter(component.preferencesStore(), component.sessionManager(),
                component.accountService(), component.deviceInfoProvider(), component.analyticsTracker(),
                component.appModule.provideCompositeDisposable());
        // The presenter already exists when the base onCreate runs, and this activity is attached
        // as its view right after that call.
        super.onCreate(savedInstanceState);
        presenter.registrationView = this;
        presenter.view = this;
        // Subclasses override setupViews to find their views; continueBtn must be assigned there,
        // because setClickListeners, which runs next, uses it and the base setupViews assigns
        // nothing.
        setupViews();
        setClickListeners();
    }

    @Override
    public void onDestroy() {
        // Both view references are dropped before the base teardown, so the presenter no longer
        // holds this activity once it is destroyed.
        presenter.registrationView = null;
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login;
    }

    public void setupViews() {
    }

    public void setClickListeners() {
        continueBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the continue button is handled here; any other view given this listener is ignored
        // unless a subclass overrides onClick.
        if (v.getId() == R.id.continueBtn) {
            performLogin();
        }
    }

    public abstract void performLogin();

    public abstract void showErrorMessage(String error);

    public void hideKeyboard() {
        hideKeyboard2();
    }

    /**
     * Also the end point for error bodies and for a failed redirect request below.
     */
    public void showError(String message) {
        dismissProgressDialog();
        showErrorDialog(message);
    }

    // Asks the API for the provider's sign-in page and opens it in the browser; the answer comes
    // back to the app as a deep link.
    @Override
    public void showRedirect(String provider) {
        dismissProgressDialog();
        // Adding the subscription to the presenter's disposables ties it to the presenter's
        // lifetime; the request runs on the IO scheduler, and its result or error is handled on
        // the main thread.
        presenter.disposables.add(presenter.loginUseCase.api.api.getProviderConnectUrl(provider, "login")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.getConnectUrl()))),
                        error -> showError(error.getMessage())));
    }

    @Override
    public void showOauthPrompt(String title, String message, String provider, String token) {
        dismissProgressDialog();
        showDialogWithAction(title, message, new LoginTaskRunnable(this, provider, 0),
                app.view.dialog.ThemedDialog.DialogStyle.REGULAR_DIALOG);
    }

    @Override
    public void showNotice(String message) {
        dismissProgressDialog();
        // No title and no action: the dialog only shows the message.
        showDialogWithAction(null, message, null, app.view.dialog.ThemedDialog.DialogStyle.REGULAR_DIALOG);
    }

    @Override
    public void showErrorBody(String body) {
        showError(body);
    }

    @Override
    public void showInvalidEmail(String email) {
        dismissProgressDialog();
        // Shows the generic error text, formatted with the support string, through the subclass's
        // showErrorMessage.
        showErrorMessage(getString(R.string.error_message_generic, getString(R.string.support)));
    }

    @Override
    public void showPolicies(List<Policy> policies) {
        // Only the policies are known here, so every other extra is null and the policies screen
        // is started as for a non-social sign-in.
        navigateToPolicyAcceptance(null, null, null, null, null, policies, false);
    }

    @Override
    public void showPasswordPrompt(String email, List policies, String deeplinkUrl, String accessCode, boolean strict,
            String socialId, String ssoBusinessId, String ssoBusinessIdFriendly) {
        dismissProgressDialog();
        // policies is copied into an ArrayList so it can travel as a Serializable extra; a null
        // list stays null.
        Intent intent = new Intent(this, LoginMailLinkActivity.class)
                .putExtra("extra_email", email)
                .putExtra("extra_accesscode", accessCode)
                .putExtra("extra_employee_id", ssoBusinessId)
                .putExtra("extra_token", socialId)
                .putExtra("deeplink", deeplinkUrl)
                .putExtra("extra_policies", policies == null ? null : new ArrayList(policies));
        startActivityWithAnimation(intent);
    }

    // The flow handler passes (email, access code, employee id name, deeplink, ...) as
    // RegisterActivity.navigateToLoginWithPassword takes them: a plain account goes to the password step.
    public void navigateToAccessCode(String email, String accessCode, String employeeIdName, String deeplinkUrl, List policies,
            boolean employeeIdRequired) {
        dismissProgressDialog();
        Intent intent = new Intent(this, LoginWithPasswordActivity.class)
                .putExtra("extra_email", email)
                .putExtra("extra_employee_id_name", employeeIdName)
                .putExtra("extra_accesscode", accessCode)
                .putExtra("deeplink", deeplinkUrl)
                .putExtra("extra_employee_id_required", employeeIdRequired)
                .putExtra("extra_policies", policies == null ? null : new ArrayList(policies));
        startActivityWithAnimation(intent);
    }

    @Override
    public void navigateToRegistration(String email, String employeeId, boolean accessCodeRequired, String accessCode,
            boolean strict, String socialId, String firstName, String lastName, String photo, String phone,
            String referralCode, boolean socialDropName, String deeplinkUrl, ArrayList<Policy> policies) {
        dismissProgressDialog();
        // socialId and strict fill the employee id name and required-flag slots of
        // registrationIntent; the token passed is null, so the user goes to the password step.
        startActivityWithAnimation(registrationIntent(email, socialId, strict, accessCode, firstName,
                lastName, photo, phone, referralCode, null, deeplinkUrl, policies));
    }

    @Override
    public void navigateToSocialRegistration(String email, String employeeId, boolean accessCodeRequired,
            String accessCode, boolean strict, String socialId, String firstName, String lastName, String photo,
            String phone, String referralCode, String socialToken, String socialIdFriendly, boolean socialDropName,
            String deeplinkUrl, ArrayList<Policy> policies) {
        dismissProgressDialog();
        // Same as above, but with socialToken as the token, so a sign-up that has one goes
        // straight to the profile step.
        startActivityWithAnimation(registrationIntent(email, socialId, strict, accessCode, firstName,
                lastName, photo, phone, referralCode, socialToken, deeplinkUrl, policies));
    }

    // The flow handler passes the employee id name as socialId and whether an employee id is required
    // as strict. A plain e-mail sign-up (no provider token) sets a password first; the password step
    // hands these extras on to the profile step.
    public Intent registrationIntent(String email, String employeeId, boolean employeeIdRequired, String accessCode,
            String firstName, String lastName, String photo, String phone, String referralCode, String token,
            String deeplinkUrl, ArrayList<Policy> policies) {
        // The token picks the screen: null opens RegisterPasswordActivity, and any other value
        // opens RegisterProfileActivity.
        return new Intent(this, token == null ? RegisterPasswordActivity.class : RegisterProfileActivity.class)
                .putExtra("extra_email", email)
                .putExtra("extra_firstname", firstName)
                .putExtra("extra_lastname", lastName)
                .putExtra("extra_accesscode", accessCode)
                .putExtra("extra_phonenumber", phone)
                .putExtra("extra_token", token)
                .putExtra("extra_picture_url", photo)
                .putExtra("extra_referral_organisation_id", referralCode)
                .putExtra("extra_employee_id_required", employeeIdRequired)
                .putExtra("extra_employee_id_name", employeeId)
                .putExtra("deeplink", deeplinkUrl)
                .putExtra("extra_policies", (Serializable) policies);
    }

    @Override
    public void navigateToPolicyAcceptance(String email, String referralCode, String socialId, String accessCode,
            String deeplinkUrl, List policies, boolean socialLogin) {
        dismissProgressDialog();
        Intent intent = new Intent(this, PrivacyPolicyActivity.class)
                .putExtra("extra_email", email)
                .putExtra("extra_referral_organisation_id", referralCode)
                .putExtra("extra_token", socialId)
                .putExtra("extra_accesscode", accessCode)
                .putExtra("deeplink", deeplinkUrl)
                .putExtra("extra_policies", policies == null ? null : new ArrayList(policies));
        // The answer comes back to onActivityResult with POLICIES_REQUEST.
        startActivityForResultWithAnimation(intent, POLICIES_REQUEST);
    }

    // The policies screen answers with the policies agreed to: the sign-in goes on to its password
    // step, which sends them with the login.
    @Override
    @SuppressWarnings("deprecation")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the screen was cancelled or returned no data, the user stays on this screen and
        // nothing is sent.
        if (requestCode == POLICIES_REQUEST && resultCode == RESULT_OK && data != null) {
            // The rest of the flow state is read back from the presenter; only the agreed policies
            // come from the result.
            navigateToAccessCode(presenter.email, presenter.appRepository.getAccessCode(), presenter.socialId,
                    presenter.deeplinkUrl, (List) data.getSerializableExtra("extra_policies"), presenter.isNewAccount);
        }
    }

    @Override
    public void navigateToMain() {
        dismissProgressDialog();
        Intent intent = new Intent(this, DrawerActivity.class).putExtra("from_login", true);
        // NEW_TASK with CLEAR_TASK, so back does not return to login.
        intent.setFlags(268468224);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean shouldOpenDeeplink(String deeplinkUrl) {
        // Null or empty gives false; any other text gives true, even text that is not a valid
        // link.
        return deeplinkUrl != null && !deeplinkUrl.isEmpty();
    }

    @Override
    public void openDeeplink(String deeplinkUrl) {
        // setPackage keeps the view intent inside this app, so only its own activities can handle
        // the link; the login screen then closes.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(deeplinkUrl)).setPackage(getPackageName()));
        finish();
    }
}
