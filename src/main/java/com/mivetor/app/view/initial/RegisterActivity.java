/*
 * Runs the first registration step: the user enters an email, and the trimmed text is handed to
 * EmailEntryPresenter. onCreate builds that presenter from the application's AppComponent, sets
 * its base services, and attaches this activity as its view; onDestroy detaches it. Values read
 * from the launching intent (access code, deep link, name-change flag, and the referral id from
 * the data URI) are forwarded by the navigate methods. Those methods open
 * LoginWithPasswordActivity, LoginWithBusinessIdActivity or RegisterPasswordActivity. Presenter
 * errors appear under the email field.
 */
package com.mivetor.app.view.initial;

import io.reactivex.disposables.CompositeDisposable;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.views.edittext.ActionEditText;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.PreferencesStore;
import com.google.android.material.textfield.TextInputLayout;

import app.di.AppComponent;
import app.di.ServiceProvider;

import app.dispatch.AccountService;
import app.login2.EmailEntryPresenter;
import app.util.ApiException;
import app.view.dialog.ThemedDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class RegisterActivity extends BaseActivity implements EmailEntryPresenter.EmailEntryView {
    @BindView(R.id.loginBtnToolbar) @Nullable TextView loginBtnToolbar;
    @BindView(R.id.nextBtn) TextView nextBtn;
    @BindView(R.id.emailInputLayout) TextInputLayout emailInputLayout;
    @BindView(R.id.initialEmailAddress) ActionEditText initialEmailAddress;
    @BindView(R.id.backIcon) @Nullable ImageView backIcon;
    @BindView(R.id.versionName) TextView versionName;

    @Inject EmailEntryPresenter emailEntryPresenter;

    /**
     * Set from the "extra_accesscode" extra in onCreate and forwarded by both password
     * navigations.
     */
    public String accessCode;
    /**
     * The referral id is the last path segment of the intent's data URI, so ".../org/abc" gives
     * "abc"; it is null when the intent has no data.
     */
    public String deeplink, referralOrganisationId;
    /**
     * Read with a default of false, so it is false unless the launching intent sets the extra.
     */
    public boolean forbidNameChange;

    public static final int DEFAULT_FLAGS = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_register;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is built here from AppComponent rather than through field injection. Each
        // base-presenter service is set on it before this activity is attached as its view.
        AppComponent appComponent = ((Mivetor) getApplicationContext()).appComponent;
        BaseActivity_MembersInjector.injectPreferencesStore(this, appComponent.preferencesStore());
        AccountService accountService = appComponent.accountService();
        PreferencesStore preferencesStore = appComponent.preferencesStore();
        AnalyticsTracker analyticsTracker = appComponent.analyticsTrackerProvider.get();
        CompositeDisposable compositeDisposable = ServiceProvider.provide(appComponent.appModule);
        EmailEntryPresenter presenter = new EmailEntryPresenter(accountService, preferencesStore, analyticsTracker, compositeDisposable);
        BasePresenterMembersInjector.injectSessionManager(presenter, appComponent.userSessionProvider.get());
        BasePresenterMembersInjector.injectResourceProvider(presenter, appComponent.resourceProvider());
        BasePresenterMembersInjector.injectConnectivityMonitor(presenter, appComponent.connectivityMonitorProvider.get());
        BasePresenterMembersInjector.injectErrorHandler(presenter, appComponent.errorHandlerProvider.get());
        emailEntryPresenter = presenter;
        presenter.attachedView = this;
        // Both view references point at this activity; detachView in onDestroy is the matching
        // teardown.
        presenter.view = this;

        final Intent intent = getIntent();
        if (intent != null) {
            accessCode = intent.getStringExtra("extra_accesscode");
            intent.getStringExtra("extra_email");
            deeplink = intent.getStringExtra("deeplink");
            forbidNameChange = intent.getBooleanExtra("extra_forbid_name_change", false);
            referralOrganisationId = intent.getData() != null ? intent.getData().getLastPathSegment() : null;
        }

        versionName.setText(getString(R.string.activity_login_build_version, "11.12.5"));

        nextBtn.setOnClickListener(view -> {
            // toggleSoftInput flips the keyboard's state: it hides the keyboard if it is open and
            // shows it if it is closed.
            final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            // hide all error states
            emailInputLayout.setErrorEnabled(false);
            emailInputLayout.setError(null);
            emailEntryPresenter.submitEmail(initialEmailAddress.getText().toString().trim());
        });

        // backIcon and loginBtnToolbar are optional bindings and are null when the layout lacks
        // them, so their listeners are set only when they are present.
        if (backIcon != null) {
            backIcon.setOnClickListener(view -> finishWithSlideOut());
        }

        if (loginBtnToolbar != null) {
            loginBtnToolbar.setOnClickListener(view -> {
                Intent loginIntent = new Intent(this, LoginActivity.class);
                // CLEAR_TOP with SINGLE_TOP brings an existing LoginActivity in the task to the
                // front and closes the screens above it; this screen then finishes as well.
                loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(loginIntent);
                finishWithSlideOut();
            });
        }

        // The keyboard's send action clicks the next button, so it takes the same path, including
        // the keyboard toggle and the error reset.
        initialEmailAddress.setImeAction(EditorInfo.IME_ACTION_SEND, () -> {
            nextBtn.performClick();
        });
    }

    /**
     * Opens password login with the given values and this screen's referral id, then finishes, so
     * Back does not return to email entry. The policies extra is added only when the list is
     * non-null. The deep link extra is added only when the argument is non-empty, and it carries
     * this activity's deeplink field.
     */
    public final void navigateToLoginWithPassword(String email, String accessCode, String employeeIdName, String deeplink, List policies, boolean employeeIdRequired) {
        Intent intent = new Intent(this, LoginWithPasswordActivity.class);
        intent.putExtra("extra_email", email);
        intent.putExtra("extra_accesscode", accessCode);
        intent.putExtra("extra_employee_id_required", employeeIdRequired);
        intent.putExtra("extra_employee_id_name", employeeIdName);
        intent.putExtra("extra_referral_organisation_id", referralOrganisationId);
        intent.putExtra("email_info", true);
        if (policies != null) {
            // putExtra needs a Serializable here, so the list must actually be an ArrayList; any
            // other List type fails this cast.
            intent.putExtra("extra_policies", (ArrayList) policies);
        }
        if (!TextUtils.isEmpty(deeplink)) {
            intent.putExtra("deeplink", this.deeplink);
        }
        startActivityWithAnimation(intent);
        finish();
    }

    /**
     * Passes the SSO type with a redirect flag. Unlike the other two routes, this screen is not
     * finished here.
     */
    public final void navigateToSso(String ssoType) {
        Intent ssoLogin = new Intent(this, LoginWithBusinessIdActivity.class);
        ssoLogin.putExtra("sso_type", ssoType);
        ssoLogin.putExtra("sso_redirect", true);
        startActivityWithAnimation(ssoLogin);
    }

    /**
     * Tracks the email-entered analytics event with the email before opening the password step.
     * The intent mixes the method's arguments with this activity's fields, and this screen stays
     * in the back stack.
     */
    public final void navigateToPassword(String email, String employeeIdName, String firstName, String lastName, ArrayList policies, boolean employeeIdRequired) {
        com.segment.analytics.Properties properties = new com.segment.analytics.Properties();
        properties.put("email", email);
        emailEntryPresenter.analytics.track("Register With Email Name Entered", properties);

        Intent intent = new Intent(this, RegisterPasswordActivity.class);
        intent.putExtra("extra_email", email);
        intent.putExtra("extra_firstname", firstName);
        intent.putExtra("extra_lastname", lastName);
        intent.putExtra("extra_accesscode", accessCode);
        intent.putExtra("extra_policies", policies);
        intent.putExtra("extra_forbid_name_change", forbidNameChange);
        intent.putExtra("extra_employee_id_required", employeeIdRequired);
        intent.putExtra("extra_employee_id_name", employeeIdName);
        intent.putExtra("extra_referral_organisation_id", referralOrganisationId);
        intent.putExtra("deeplink", deeplink);
        startActivityWithAnimation(intent);
    }

    public final void showEmailError(String message) {
        // Errors are enabled before the message is set; the submit path clears both again.
        emailInputLayout.setErrorEnabled(true);
        emailInputLayout.setError(message);
    }

    @Override
    public final void showException(Throwable exception, ThemedDialog.DialogStyle dialogStyle) {
        final ApiException e = (ApiException) exception;
        final String errorMessage = (e.kind == ApiException.ApiExceptionKind.NETWORK ?
                getString(R.string.no_cloud_connection) : e.getMessage()
        );
        showEmailError(errorMessage);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaching after super.onDestroy releases the presenter's references to this activity.
        emailEntryPresenter.detachView();
    }

    // The merged IME action runs this: the send key follows the next button's path.
    public static void submitEmail(RegisterActivity activity) {
        activity.nextBtn.performClick();
    }
}
