/*
 * Runs the login screen: an e-mail field plus Google, Facebook, LinkedIn and SSO buttons. E-mail
 * login starts from performLogin or the keyboard action. It nulls the presenter's social account
 * and id, tracks an event and calls presenter.checkEmail. Google and Facebook reuse a cached,
 * unexpired token when there is one. Otherwise they launch their sign-in flow, whose answer comes
 * back through onActivityResult or the FacebookCallback methods and ends in
 * presenter.loginWithProvider. setupViews registers the Facebook callback manager,
 * onActivityResult feeds it every result, and onDestroy unregisters it.
 */
package com.mivetor.app.view.initial;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.mivetor.app.R;
import com.mivetor.app.models.api.Login;
import com.mivetor.app.view.views.edittext.ActionEditText;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Collections;
import java.util.HashMap;

/**
 * Also serves as the Facebook login callback, so the hidden LoginButton's success, cancel and
 * error results land in onSuccess, onCancel and onError below.
 */
public class LoginActivity extends BaseLoginActivity implements FacebookCallback<LoginResult> {

    @BindView(R.id.emailInputLayout)
    TextInputLayout emailInputLayout;
    @BindView(R.id.initialEmailAddress)
    ActionEditText email;
    @BindView(R.id.facebookLogin)
    LoginButton facebookLogin;

    /**
     * Receives every activity result first in onActivityResult, which is how the LoginButton flow
     * started by performClick reaches this activity's callback.
     */
    public final CallbackManagerImpl callbackManager = new CallbackManagerImpl();

    @BindView(R.id.facebookLoginBtn)
    LinearLayout facebookLoginBtn;
    @BindView(R.id.linkedinLoginBtn)
    LinearLayout linkedinLoginBtn;
    @BindView(R.id.ssoLoginBtn)
    LinearLayout ssoLoginBtn;
    @BindView(R.id.googleSignIn)
    LinearLayout googleSignIn;

    /**
     * Turns off the error state and text of the e-mail layout; every login path calls this first
     * so a message from an earlier attempt does not stay visible.
     */
    public void clearEmailError() {
        emailInputLayout.setErrorEnabled(false);
        emailInputLayout.setError(null);
    }

    /**
     * Puts the given string into the e-mail field and moves the cursor past its last character, so
     * "abc" leaves the cursor at index 3; a null or empty string empties the field instead. It
     * leaves the error line alone, which showErrorMessage sets.
     */
    @Override
    public void showEmailError(String emailError) {
        if (TextUtils.isEmpty(emailError)) {
            email.getText().clear();
        } else {
            email.setText(emailError);
            email.setSelection(emailError.length());
        }
    }

    /**
     * Shows the text under the e-mail field until clearEmailError runs; Facebook login errors are
     * shown here too.
     */
    @Override
    public void showErrorMessage(String error) {
        emailInputLayout.setErrorEnabled(true);
        emailInputLayout.setError(error);
    }

    @Override
    public void performLogin() {
        clearEmailError();
        hideKeyboard();
        showProgressDialog();
        String emailAddress = email.getText().toString().trim();
        presenter.socialAccount = null;
        presenter.socialId = null;
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("email", emailAddress);
        presenter.preferencesRepository.trackWithProperties("Login With Email Started", properties);
        presenter.checkEmail(emailAddress);
    }

    /**
     * Adds the four login buttons to the base listeners, all handled in onClick, and makes the
     * e-mail field's keyboard action run loginWithEmail.
     */
    @Override
    public void setClickListeners() {
        super.setClickListeners();
        linkedinLoginBtn.setOnClickListener(this);
        facebookLoginBtn.setOnClickListener(this);
        ssoLoginBtn.setOnClickListener(this);
        googleSignIn.setOnClickListener(this);
        email.setImeAction(4, () -> {
            loginWithEmail(LoginActivity.this);
        });
    }

    /**
     * Same steps as performLogin, reached from the keyboard action, but it toggles the soft
     * keyboard through InputMethodManager instead of calling hideKeyboard and shows no progress
     * dialog before presenter.checkEmail.
     */
    public static void loginWithEmail(LoginActivity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        activity.clearEmailError();
        String emailAddress = activity.email.getText().toString().trim();
        activity.presenter.socialAccount = null;
        activity.presenter.socialId = null;
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("email", emailAddress);
        activity.presenter.preferencesRepository.trackWithProperties("Login With Email Started", properties);
        activity.presenter.checkEmail(emailAddress);
    }

    /**
     * A cancelled Facebook login needs no handling; the screen stays as it was.
     */
    @Override
    public void onCancel() {

    }

    /**
     * Asks Facebook only for the email permission and registers this activity as the LoginButton's
     * callback through callbackManager.
     */
    @Override
    public void setupViews() {
        super.setupViews();
        facebookLogin.setPermissions(Collections.singletonList("email"));
        facebookLogin.registerCallback(callbackManager, this);
    }

    /**
     * Each result goes first to the Facebook callback manager and the base class. Only request
     * code 455, which the Google button starts with, is read here as a Google sign-in answer.
     */
    @Override
    @SuppressWarnings({"deprecation"})
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 455) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in failed; on success the account's ID
                // token goes to the presenter as a Google login.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                presenter.loginWithProvider(Login.Provider.GOOGLE, account.getIdToken());
            } catch (ApiException e) {
                Status status = e.getStatus();
                // 12501: the user cancelled the Google sign-in
                if (status.getStatusCode() != 12501) {
                    // When Google gives no status message, the generic error text built with the
                    // support string is shown instead.
                    String message = status.getStatusMessage();
                    showError(TextUtils.isEmpty(message)
                            ? getString(R.string.error_message_generic, getString(R.string.support))
                            : message);
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        facebookLogin.unregisterCallback(callbackManager);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onClick(View v) {
        super.onClick(v);
        // Every branch first clears the e-mail error and hides the keyboard, then tracks a click
        // event before starting its provider.
        switch (v.getId()) {
            case R.id.googleSignIn:
                clearEmailError();
                hideKeyboard();
                presenter.preferencesRepository.trackEvent(" Login With Google Clicked", null, null, null);
                // A signed-in, unexpired Google account is reused directly, skipping the sign-in
                // screen; the break leaves the switch before any client is built.
                GoogleSignInAccount lastAccount = GoogleSignIn.getLastSignedInAccount(this);
                if (lastAccount != null && !lastAccount.isExpired()) {
                    presenter.loginWithProvider(Login.Provider.GOOGLE, lastAccount.getIdToken());
                    break;
                }
                // Requests an ID token for the production client id plus the e-mail; that token is
                // what onActivityResult later sends to the presenter.
                GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).
                        requestIdToken(getString(R.string.google_login_client_id_production)).
                        requestEmail().
                        build();

                GoogleSignInClient client = GoogleSignIn.getClient(this, gso);
                Intent intent = client.getSignInIntent();
                startActivityForResult(intent, 455);

                break;

            case R.id.linkedinLoginBtn:
                clearEmailError();
                hideKeyboard();
                presenter.preferencesRepository.trackEvent("Login With LinkedIn Clicked", null, null, null);
                // LinkedIn goes through a redirect keyed by the lower-case provider name, here
                // "linkedin".
                showRedirect(Login.Provider.LINKEDIN.name().toLowerCase());
                break;

            case R.id.facebookLoginBtn:
                clearEmailError();
                hideKeyboard();
                presenter.preferencesRepository.trackEvent(" Login With Facebook Clicked", null, null, null);
                // A missing or expired Facebook token triggers the hidden LoginButton, whose
                // result reaches onSuccess or onError; a valid one goes straight to the presenter.
                AccessToken token = AccessToken.getCurrentAccessToken();
                if (token == null || token.isExpired()) {
                    facebookLogin.performClick();
                } else {
                    presenter.loginWithProvider(Login.Provider.FACEBOOK, token.getToken());
                }
                break;
            case R.id.ssoLoginBtn:
                clearEmailError();
                hideKeyboard();
                presenter.preferencesRepository.trackEvent("Login With SSO Clicked", null, null, null);
                // SSO login continues on LoginWithBusinessIdActivity rather than on this screen.
                startActivityWithAnimation(new Intent(this, LoginWithBusinessIdActivity.class));
                break;
        }
    }



    /**
     * Facebook sign-in finished: the access token string is sent to the presenter as a Facebook
     * login.
     */
    @Override
    public void onSuccess(LoginResult result) {
        presenter.loginWithProvider(Login.Provider.FACEBOOK, result.getAccessToken().getToken());
    }

    @Override
    public void onError(FacebookException error) {
        showErrorMessage(error.getMessage());
    }

    /** The login screen over the start screens: an open one is reused and the screens above it close. */
    public static Intent buildIntent(android.content.Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }
}
