/*
 * Builds the screen where a user enters an employee ID to finish signing in, and passes that ID to
 * a login presenter. onCreate constructs the view binding by hand from the inflated layout, builds
 * the LoginPresenter from the application component, wires the click and keyboard handlers, and
 * then attaches itself as the presenter's view. When Continue is tapped, a blank ID shows an
 * inline error; otherwise showLoginForm collects the credentials passed in the launching intent
 * and starts the login. The presenter then calls back into navigateTo, openHome or showError.
 * onDestroy detaches the view, so callbacks are only meaningful between attachView and detachView.
 */
package com.mivetor.app.view.initial;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.dispatch2.ActionRunnable;

import com.mivetor.app.R;
import com.mivetor.app.models.api.Login;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.repository.app.SessionManager;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.views.edittext.ActionEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.download.DeviceInfoProvider;

import app.di.AppComponent;
import app.di.ServiceProvider;

import app.dispatch.AccountService;

import io.reactivex.disposables.CompositeDisposable;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import kotlin.text.StringsKt;

import app.login.LoginPresenter;

import screens.ActivityEmployeeIdBinding;

import ui.SearchImageItemBinding;

/**
 * Serves as both the presenter's LoginView and the click listener for Continue, the back icon and
 * the login-back link, so every tap goes through onClick.
 */
public final class EmployeeIdActivity extends BaseActivity implements LoginPresenter.LoginView, View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Despite the annotation, this field is assigned directly near the end of onCreate. It is null
     * until then, so anything that calls getPresenter before that point gets null.
     */
    @Inject public LoginPresenter presenter;

    /**
     * Set only once every required view has been found in onCreate. All later view access goes
     * through its fields.
     */
    public ActivityEmployeeIdBinding binding;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_employee_id;
    }

    /**
     * The intent is limited to this app's own package, so only this app's activities can receive
     * the redirect URL. The call to finish removes this screen, so pressing back does not return
     * to the employee ID step.
     */
    @Override
    public final void navigateTo(String redirectUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(getPackageName());
        intent.setData(Uri.parse(redirectUrl));

        startActivityWithAnimation(intent);
        finish();
    }

    /**
     * Builds an intent with the same action, data and package as navigateTo. A true result
     * therefore means navigateTo will find a target inside this app; null from resolveActivity
     * means nothing in the package handles the URL.
     */
    @Override
    public final boolean isValidRedirect(String redirectUrl) {
        final PackageManager packageManager = getPackageManager();
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(redirectUrl));
        intent.setPackage(getPackageName());
        return intent.resolveActivity(packageManager) != null;
    }

    /**
     * Dismisses the progress dialog first, so the error under the field is not hidden behind it.
     */
    @Override
    public final void showError(String msg) {
        dismissProgressDialog();
        showInputError(msg);
    }

    /**
     * The message includes the same label used for the hint, either the custom name from the
     * intent or the default string.
     */
    @Override
    public final void onLoginRequired() {
        showInputError(getString(R.string.employee_id_error, getEmployeeIdName()));
    }

    /**
     * NEW_TASK together with CLEAR_TASK empties the back stack, so pressing back from
     * DrawerActivity cannot reopen the login screens. The from_login flag lets the home screen
     * know it was reached from here.
     */
    @Override
    public final void openHome() {
        Intent intent = new Intent(this, DrawerActivity.class);
        intent.putExtra("from_login", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivityWithAnimation(intent);
    }

    /**
     * Gathers the credentials passed in the launching intent and starts the login with the ID
     * typed on this screen.
     */
    @Override
    public final void showLoginForm() {
        LoginPresenter presenter = getPresenter();
        String extraEmail = getIntent().getStringExtra("extra_email");
        // Only the email is defaulted to an empty string. The password, token, access code and
        // deeplink are passed on as null when their extras are absent.
        String email = extraEmail == null ? "" : extraEmail;
        String password = getIntent().getStringExtra("extra_password");
        String employeeId = StringsKt.trim(String.valueOf(((ActionEditText) binding.initialEmployeeId).getText()))
            .toString();
        String token = getIntent().getStringExtra("extra_token");
        boolean isProvider = getIntent().getBooleanExtra("extra_provider", false);
        String accessCode = getIntent().getStringExtra("extra_accesscode");
        String deeplink = getIntent().getStringExtra("deeplink");
        Serializable policiesExtra = getIntent().getSerializableExtra("extra_policies");
        // Anything other than a List, including a missing extra, becomes null.
        List policies = policiesExtra instanceof List ? (List) policiesExtra : null;
        // These values are stored on the presenter before the login starts, so they are set by the
        // time the success or error listener runs.
        presenter.email = email;
        presenter.deeplinkUrl = deeplink;
        presenter.accessCode = accessCode;
        // The grant type depends on extra_provider: true selects PROVIDER, while false or a
        // missing extra selects CREDENTIALS. Results come back through the presenter's listeners,
        // and the request is tracked in its disposables.
        presenter.loginInteractor.login(isProvider ? Login.GrantType.PROVIDER : Login.GrantType.CREDENTIALS, email,
            password, token, accessCode, employeeId, policies, presenter.disposables, presenter.successListener,
            presenter.errorListener);
    }

    /**
     * Uses the custom label only when it is non-blank. For example, "Badge" gives "Badge", while
     * null or "   " gives the default initial_employee_id string.
     */
    public final String getEmployeeIdName() {
        String sp = getIntent().getStringExtra("extra_employee_id_name");
        return sp == null || StringsKt.isBlank(sp) ? getString(R.string.initial_employee_id) : getIntent().getStringExtra(
            "extra_employee_id_name");
    }

    public final LoginPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onClick(View v) {
        // The ID is boxed, so a null view becomes a null ID and no branch runs.
        Integer id = v == null ? null : v.getId();
        // Any earlier error is cleared before the field is checked again, so a valid entry does
        // not keep showing the old message.
        if (id != null && id.equals(R.id.continueBtn)) {
            ((TextInputLayout) binding.initialEmployeeIdInputLayout).setErrorEnabled(false);
            ((TextInputLayout) binding.initialEmployeeIdInputLayout).setError(null);
            LoginPresenter presenter = getPresenter();
            // The text is trimmed before the check. For example, "  123 " becomes "123" and
            // continues to showLoginForm, while "   " becomes empty and leads to onLoginRequired.
            String text = StringsKt.trim(String.valueOf(((ActionEditText) binding.initialEmployeeId).getText()))
                .toString();
            if (StringsKt.isBlank(text)) {
                // Goes through the presenter's view rather than calling this activity directly. If
                // no view is attached, nothing happens.
                LoginPresenter.LoginView view = presenter.view;
                if (view != null) {
                    view.onLoginRequired();
                }
            } else {
                LoginPresenter.LoginView view = presenter.view;
                if (view != null) {
                    view.showLoginForm();
                }
            }
        } else if (id != null && id.equals(R.id.loginBack)) {
            // CLEAR_TOP with SINGLE_TOP reuses an existing LoginActivity in the stack and removes
            // every activity above it, instead of stacking a second copy.
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finishWithSlideOut();
        } else if (id != null && id.equals(R.id.backIcon)) {
            finishWithSlideOut();
        }
    }

    /**
     * Turns on the error area of the input layout before setting the message, so the message is
     * displayed under the field.
     */
    public final void showInputError(String message) {
        ((TextInputLayout) binding.initialEmployeeIdInputLayout).setErrorEnabled(true);
        ((TextInputLayout) binding.initialEmployeeIdInputLayout).setError(message);
    }

    /**
     * Each view is looked up in layout order. On success the binding is built, the presenter is
     * created and the view is attached; if any view is missing, an exception names it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, so the root can be passed to setContentView
        // afterwards.
        View rootView = getLayoutInflater().inflate(R.layout.activity_employee_id, null, false);
        // Always holds the ID currently being looked up, so a break out of the block reports
        // exactly the view that was missing.
        int missingId;
        // Looks up every view of the layout; the first one not found is reported below
        findViews:
        {
            missingId = R.id.buildNumber;
            TextView buildNumber = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (buildNumber == null) {
                break findViews;
            }
            missingId = R.id.continueBtn;
            TextView continueBtn = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (continueBtn == null) {
                break findViews;
            }
            missingId = R.id.employeeIdText;
            TextView employeeIdText = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (employeeIdText == null) {
                break findViews;
            }
            missingId = R.id.initialEmployeeId;
            ActionEditText initialEmployeeId = (ActionEditText) ViewBindings.findChildViewById(rootView, missingId);
            if (initialEmployeeId == null) {
                break findViews;
            }
            missingId = R.id.initialEmployeeIdInputLayout;
            TextInputLayout initialEmployeeIdInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView,
                missingId);
            if (initialEmployeeIdInputLayout == null) {
                break findViews;
            }
            missingId = R.id.initialTitleText;
            TextView initialTitleText = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (initialTitleText == null) {
                break findViews;
            }
            missingId = R.id.loginBack;
            TextView loginBack = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (loginBack == null) {
                break findViews;
            }
            // The root is cast once and used twice in the binding: as the root itself and as its
            // own layout field.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            missingId = R.id.orParent;
            LinearLayout orParent = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (orParent == null) {
                break findViews;
            }
            missingId = R.id.orText;
            TextView orText = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (orText == null) {
                break findViews;
            }
            missingId = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, missingId);
            if (toolbar == null) {
                break findViews;
            }
            // The back icon and the sign-up button are looked up inside the toolbar rather than
            // the root. They use their own ID variable, so their error is reported separately
            // below.
            int missingToolbarId = R.id.backIcon;
            ImageView backIcon = (ImageView) ViewBindings.findChildViewById(toolbar, missingToolbarId);
            if (backIcon != null) {
                missingToolbarId = R.id.signUpBtnToolbar;
                TextView signUpBtnToolbar = (TextView) ViewBindings.findChildViewById(toolbar, missingToolbarId);
                if (signUpBtnToolbar != null) {
                    SearchImageItemBinding toolbarBinding = new SearchImageItemBinding((ConstraintLayout) toolbar,
                        backIcon, signUpBtnToolbar);
                    binding = new ActivityEmployeeIdBinding(rootLayout, buildNumber, continueBtn, employeeIdText,
                        initialEmployeeId, initialEmployeeIdInputLayout, initialTitleText, loginBack, rootLayout,
                        orParent, orText, toolbarBinding, 2);
                    // The content view is set only after every view has been found, so a partial
                    // layout is never shown.
                    setContentView(rootLayout);

                    // Dependencies come from the application's component, which requires the
                    // application context to be a Mivetor.
                    AppComponent component = ((Mivetor) getApplicationContext()).appComponent;
                    BaseActivity_MembersInjector.injectPreferencesStore(this, component.preferencesStore());
                    AccountService accountService = component.accountService();
                    DeviceInfoProvider deviceInfoProvider = component.deviceInfoProvider.get();
                    AnalyticsTracker analyticsTracker = component.analyticsTrackerProvider.get();
                    PreferencesStore preferencesStore = component.preferencesStore();
                    SessionManager sessionManager = component.sessionManagerProvider.get();
                    CompositeDisposable disposables = ServiceProvider.provide(component.appModule);
                    // The presenter is built with its constructor arguments first; its base fields
                    // (device info, schedulers, network monitor, error reporter) are injected
                    // afterwards.
                    LoginPresenter loginPresenter = new LoginPresenter(accountService, deviceInfoProvider,
                        sessionManager, preferencesStore, analyticsTracker, disposables);
                    BasePresenterMembersInjector.injectDeviceInfoProvider(loginPresenter,
                        component.deviceInfoProvider.get());
                    BasePresenterMembersInjector.injectSchedulers(loginPresenter, component.schedulers());
                    BasePresenterMembersInjector.injectNetworkMonitor(loginPresenter,
                        component.networkMonitorProvider.get());
                    BasePresenterMembersInjector.injectErrorReporter(loginPresenter,
                        component.errorReporterProvider.get());
                    // Assigned before any listener is wired and before attachView, so taps and IME
                    // actions always find a presenter.
                    presenter = loginPresenter;

                    ((TextInputLayout) binding.initialEmployeeIdInputLayout).setHint(getEmployeeIdName());
                    ((TextView) binding.employeeIdText).setText(
                        getString(R.string.employee_id_description, getEmployeeIdName()));
                    ((TextView) binding.continueBtn).setOnClickListener(this);
                    ((SearchImageItemBinding) binding.toolbar).backIcon.setOnClickListener(this);
                    ((TextView) binding.loginBack).setOnClickListener(this);
                    ((ActionEditText) binding.initialEmployeeId).setImeAction(EditorInfo.IME_ACTION_SEND,
                        new ActionRunnable(3, this));

                    // Attaching happens last, after the hint, description and listeners are set
                    // up.
                    getPresenter().attachView(this);
                    // Returning here skips both throws below, which are reached only when a lookup
                    // fails.
                    return;
                }
            }
            // Reached when the back icon or the sign-up button is missing from the toolbar. The
            // name is resolved through the toolbar's resources.
            String resourceName = toolbar.getResources().getResourceName(missingToolbarId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reached through a break in the block above. missingId still holds the ID that failed.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaches after the base class teardown, so the presenter stops calling back into this
        // destroyed activity.
        getPresenter().detachView();
    }
}
