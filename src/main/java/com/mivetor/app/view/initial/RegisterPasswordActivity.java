/*
 * Runs the password step of registration. onCreate builds RegisterPasswordPresenter from
 * AppComponent, sets the field up as masked, no-suggestion text, wires the buttons, and attaches
 * this activity as the presenter's view last. Submitting by the next button or the keyboard's send
 * action resets the error, shows the hint and passes the trimmed password to validatePassword.
 * navigateToProfile forwards the incoming extras plus the password to RegisterPhoneActivity.
 * showException puts the error under the field and hides the hint. passwordVisible records the
 * mask state, which is toggled by touching the field's end drawable.
 */
package com.mivetor.app.view.initial;

import io.reactivex.disposables.CompositeDisposable;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.views.edittext.ActionEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.di.AppComponent;
import app.di.ServiceProvider;

import app.dispatch.AccountService;
import app.login2.RegisterPasswordPresenter;
import app.util.ApiException;
import app.view.dialog.ThemedDialog;

import javax.inject.Inject;

public class RegisterPasswordActivity extends BaseActivity implements RegisterPasswordPresenter.RegisterPasswordView, View.OnClickListener {
    /**
     * This banner is visible only when the launching intent has "email_info" set to true; the
     * close icon hides it.
     */
    @BindView(R.id.signupEmailInfo) ConstraintLayout signupEmailInfo;
    @BindView(R.id.signupEmailInfoClose) ImageView signupEmailInfoClose;
    @BindView(R.id.loginBtnToolbar) TextView loginBtnToolbar;
    @BindView(R.id.initialPasswordInputLayout) TextInputLayout initialPasswordInputLayout;
    @BindView(R.id.initialPassword) ActionEditText initialPassword;
    @BindView(R.id.passwordHint) TextView passwordHint;
    @BindView(R.id.nextBtn) TextView nextBtn;
    @BindView(R.id.backIcon) ImageView backIcon;
    @BindView(R.id.buildNumber) TextView buildNumber;
    /**
     * False means masked, which matches the PasswordTransformationMethod set in onCreate.
     */
    public boolean passwordVisible = false;

    @Inject RegisterPasswordPresenter presenter;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_register_password;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppComponent appComponent = ((Mivetor) getApplicationContext()).appComponent;
        BaseActivity_MembersInjector.injectPreferencesStore(this, appComponent.preferencesStore());
        AccountService accountService = appComponent.accountService();
        CompositeDisposable compositeDisposable = ServiceProvider.provide(appComponent.appModule);
        RegisterPasswordPresenter registerPasswordPresenter = new RegisterPasswordPresenter(accountService, compositeDisposable);
        BasePresenterMembersInjector.injectSessionManager(registerPasswordPresenter, appComponent.userSessionProvider.get());
        BasePresenterMembersInjector.injectResourceProvider(registerPasswordPresenter, appComponent.resourceProvider());
        BasePresenterMembersInjector.injectConnectivityMonitor(registerPasswordPresenter, appComponent.connectivityMonitorProvider.get());
        BasePresenterMembersInjector.injectErrorHandler(registerPasswordPresenter, appComponent.errorHandlerProvider.get());
        // The presenter is assigned here but attached to this view only at the end of onCreate,
        // after the listeners that call it are in place.
        presenter = registerPasswordPresenter;

        signupEmailInfo.setVisibility(getIntent().getBooleanExtra("email_info", false) ? View.VISIBLE : View.GONE);
        initialPassword.setTransformationMethod(new PasswordTransformationMethod());
        // The password input type variation and NO_SUGGESTIONS also keep the keyboard from
        // offering suggestions for this field.
        initialPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        buildNumber.setText(getString(R.string.activity_login_build_version, "11.12.5"));

        nextBtn.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        loginBtnToolbar.setOnClickListener(this);
        signupEmailInfoClose.setOnClickListener(this);

        // These are the same steps as the next button, except that the keyboard is not hidden.
        initialPassword.setImeAction(EditorInfo.IME_ACTION_SEND, () -> {
            initialPasswordInputLayout.setErrorEnabled(false);
            initialPasswordInputLayout.setError(null);
            passwordHint.setVisibility(View.VISIBLE);
            presenter.validatePassword(initialPassword.getText().toString().trim());
        });

        // tapping the end drawable toggles password masking
        initialPassword.setOnTouchListener((view, event) -> {
            // Index 2 of getCompoundDrawablesRelative is the end drawable, so the field needs one.
            // A release counts when its raw x falls within the drawable's width of the field's
            // right edge. For example, with the right edge at 1000 and a 48-wide drawable, any
            // release at 952 or more toggles.
            if (event.getAction() == MotionEvent.ACTION_UP && event.getRawX() >= (initialPassword.getRight() - initialPassword.getCompoundDrawablesRelative()[2].getBounds().width())) {
                // A null transformation method shows plain text. The flag is flipped afterwards,
                // so it always names the state now on screen.
                initialPassword.setTransformationMethod(passwordVisible ? new PasswordTransformationMethod() : null);
                passwordVisible = !passwordVisible;
            }
            // Returning false lets the field still handle the touch, so focus and cursor placement
            // work as usual.
            return false;
        });

        RegisterPasswordPresenter currentPresenter = presenter;
        currentPresenter.attachedView = this;
        currentPresenter.view = this;
    }

    /**
     * Copies each incoming extra, plus the trimmed typed password, to the phone step; this screen
     * stays in the back stack. Absent extras pass on as null, or as false for the employee-id
     * flag.
     */
    public final void navigateToProfile() {
        // The phone step comes between the password and the profile; it hands these extras on to the profile.
        final Intent intent = new Intent(this, RegisterPhoneActivity.class);
        intent.putExtra("extra_email", getIntent().getStringExtra("extra_email"));
        intent.putExtra("extra_password", initialPassword.getText().toString().trim());
        intent.putExtra("extra_firstname", getIntent().getStringExtra("extra_firstname"));
        intent.putExtra("extra_lastname", getIntent().getStringExtra("extra_lastname"));
        intent.putExtra("extra_accesscode", getIntent().getStringExtra("extra_accesscode"));
        intent.putExtra("extra_policies", getIntent().getSerializableExtra("extra_policies"));
        intent.putExtra("extra_accesscode", getIntent().getStringExtra("extra_accesscode"));
        intent.putExtra("extra_policies", getIntent().getSerializableExtra("extra_policies"));
        intent.putExtra("extra_employee_id_required", getIntent().getBooleanExtra("extra_employee_id_required", false));
        intent.putExtra("extra_employee_id_name", getIntent().getStringExtra("extra_employee_id_name"));
        intent.putExtra("extra_referral_organisation_id", getIntent().getStringExtra("extra_referral_organisation_id"));
        intent.putExtra("deeplink", getIntent().getStringExtra("deeplink"));
        startActivityWithAnimation(intent);
    }

    @Override
    public final void showException(Throwable exception, ThemedDialog.DialogStyle dialogStyle) {
        // The base handler runs first. This method then expects an ApiException: a NETWORK kind
        // shows the no-connection string, and any other kind shows its own message.
        super.showException(exception, dialogStyle);

        final ApiException e = (ApiException) exception;
        initialPasswordInputLayout.setErrorEnabled(true);
        initialPasswordInputLayout.setError(e.kind == ApiException.ApiExceptionKind.NETWORK ?
                getString(R.string.no_cloud_connection) : e.getMessage());
        // The hint is hidden while an error is shown; each submit shows it again.
        passwordHint.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.nextBtn:
                initialPasswordInputLayout.setErrorEnabled(false);
                initialPasswordInputLayout.setError(null);
                passwordHint.setVisibility(View.VISIBLE);

                presenter.validatePassword(initialPassword.getText().toString().trim());
                // The keyboard is hidden only after validatePassword has been called.
                hideKeyboard();
                break;
            case R.id.loginBtnToolbar:
                final Intent intent = new Intent(this, LoginActivity.class);
                // As on the email screen, this reuses an existing LoginActivity in the task and
                // clears the screens above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finishWithSlideOut();
                break;
            case R.id.backIcon:
                finishWithSlideOut();
                break;
            case R.id.signupEmailInfoClose:
                // The banner is hidden only for this instance; if onCreate runs again with the
                // same extra, it reappears.
                signupEmailInfo.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Detaching after super.onDestroy releases the presenter's references to this activity.
        presenter.detachView();
    }

    /**
     * The merged touch listener's body: a release on the end drawable toggles password masking,
     * as the field's own touch listener does.
     */
    public static boolean togglePasswordVisibility(RegisterPasswordActivity activity, MotionEvent event) {
        ActionEditText field = activity.initialPassword;
        if (event.getAction() == MotionEvent.ACTION_UP && event.getRawX() >= (field.getRight() - field.getCompoundDrawablesRelative()[2].getBounds().width())) {
            field.setTransformationMethod(activity.passwordVisible ? new PasswordTransformationMethod() : null);
            activity.passwordVisible = !activity.passwordVisible;
        }
        return false;
    }

    // The merged IME action runs this: the earlier error is cleared and the hint shown again before
    // the typed password is validated.
    public static void submitPassword(RegisterPasswordActivity activity) {
        activity.initialPasswordInputLayout.setErrorEnabled(false);
        activity.initialPasswordInputLayout.setError(null);
        activity.passwordHint.setVisibility(View.VISIBLE);
        activity.presenter.validatePassword(activity.initialPassword.getText().toString().trim());
    }
}
