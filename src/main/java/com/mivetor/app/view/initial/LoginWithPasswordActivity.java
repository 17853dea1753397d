package com.mivetor.app.view.initial;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.mivetor.Mivetor;

import app.di.AppComponent;
import app.dispatch2.ActionRunnable;
import app.login2.PasswordLoginPresenter;

import java.util.List;

/**
 * Password step of the e-mail sign-in: the address comes from the previous screen, the password is
 * typed here, and the presenter's handlers open home (or the link the sign-in came with) or show
 * the error.
 */
public class LoginWithPasswordActivity extends BaseActivity implements PasswordLoginPresenter.PasswordLoginView {
    public static final int NO_FLAG = 0;

    public PasswordLoginPresenter presenter;
    public EditText initialPassword;
    public TextView passwordButton;
    public TextView forgotPassword;
    public boolean passwordVisible = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppComponent component = ((Mivetor) getApplicationContext()).component;
        presenter = new PasswordLoginPresenter(component.accountService(), component.sessionManager(),
                component.preferencesStore(), component.analyticsTracker(), component.deviceInfoProvider(),
                component.appModule.provideCompositeDisposable());
        super.onCreate(savedInstanceState);
        presenter.email = getIntent().getStringExtra("extra_email");
        presenter.deeplinkUrl = getIntent().getStringExtra("deeplink");
        presenter.passwordLoginView = this;
        presenter.view = this;
        // 6 submits the typed password.
        passwordButton.setOnClickListener(view -> new ActionRunnable(6, this).run());
        forgotPassword.setOnClickListener(view -> showPasswordReset());
    }

    @Override
    public void onDestroy() {
        presenter.passwordLoginView = null;
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login_with_password;
    }

    // A null grant type is the plain e-mail and password sign-in.
    public void submitLogin() {
        hideKeyboard2();
        // An account that signs in with an employee id as well goes on to that step with the password.
        if (getIntent().getBooleanExtra("extra_employee_id_required", false)) {
            startActivityWithAnimation(new Intent(this, EmployeeIdActivity.class).putExtras(getIntent())
                    .putExtra("extra_password", initialPassword.getText().toString()));
            return;
        }
        showProgressDialog();
        presenter.loginUseCase.login(null, presenter.email, initialPassword.getText().toString(), null,
                getIntent().getStringExtra("extra_accesscode"), null,
                (List) getIntent().getSerializableExtra("extra_policies"), presenter.disposables,
                presenter.loginSuccessHandler, presenter.loginErrorHandler);
    }

    // The password-reset screen opens with the e-mail of this sign-in filled in, as the profile step opens it.
    public void showPasswordReset() {
        Intent intent = new Intent(this, ForgottenPasswordActivity.class);
        intent.putExtra("extra_email", presenter.email);
        startActivityWithAnimation(intent);
    }

    public void showLoginError(Throwable error) {
        showErrorDialog(error.getMessage() != null ? error.getMessage()
                : getString(R.string.error_message_generic, getString(R.string.support)));
    }

    /**
     * The merged touch listener's body: a release on the end drawable toggles password masking.
     * The touch is not consumed, so the field still takes focus and places the cursor.
     */
    public static boolean togglePasswordVisibility(LoginWithPasswordActivity activity, MotionEvent event) {
        EditText field = activity.initialPassword;
        if (event.getAction() == MotionEvent.ACTION_UP && event.getRawX() >= (field.getRight() - field.getCompoundDrawablesRelative()[2].getBounds().width())) {
            field.setTransformationMethod(activity.passwordVisible ? new PasswordTransformationMethod() : null);
            activity.passwordVisible = !activity.passwordVisible;
        }
        return false;
    }
}
