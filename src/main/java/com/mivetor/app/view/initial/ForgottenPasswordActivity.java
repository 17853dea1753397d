/*
 * Screen for requesting a password reset by email. onCreate builds a ForgotPasswordPresenter from
 * the application component, fills in the build label and any email passed in, wires the send
 * button, the keyboard send action and the back icon, and then registers itself with the
 * presenter. The presenter reports back through showInvalidEmail, showError or showResetSuccess,
 * each of which shows its result on the email field or in a dialog. The view fields are filled by
 * the companion binding class.
 */
package com.mivetor.app.view.initial;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.ApiException;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.views.edittext.ActionEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.di.AppComponent;
import app.di.ServiceProvider;

import app.view.dialog.ThemedDialog;

import app.dispatch.AccountService;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Locale;

import javax.inject.Inject;

import app.login2.ForgotPasswordPresenter;
import app.login2.ForgotPasswordView;

public class ForgottenPasswordActivity extends BaseActivity implements ForgotPasswordView {
    public static final int DEFAULT_VALUE = 0;

    /**
     * These fields are filled by ForgottenPasswordActivity_ViewBinding, which fails if any of them
     * is missing from the layout.
     */
    @BindView(R.id.forgotPassText) TextView text;
    @BindView(R.id.forgotEmailInputLayout) TextInputLayout forgotEmailInputLayout;
    @BindView(R.id.forgotEmail) ActionEditText email;
    @BindView(R.id.passwordButton) TextView passwordButton;
    @BindView(R.id.backIcon) ImageView backIcon;
    @BindView(R.id.buildNumber) TextView buildNumber;

    /**
     * Assigned directly in onCreate rather than injected. onDestroy relies on it being set.
     */
    @Inject ForgotPasswordPresenter presenter;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent component = ((Mivetor) getApplicationContext()).appComponent;
        BaseActivity_MembersInjector.injectPreferencesStore(this, component.preferencesStore());
        AccountService accountService = component.accountService();
        PreferencesStore preferencesStore = component.preferencesStore();
        CompositeDisposable disposables = ServiceProvider.provide(component.appModule);
        // The presenter is constructed first, and then its base fields are injected, in the same
        // order as on the employee ID screen.
        ForgotPasswordPresenter forgotPasswordPresenter = new ForgotPasswordPresenter(accountService,
            preferencesStore, disposables);
        BasePresenterMembersInjector.injectDeviceInfoProvider(forgotPasswordPresenter,
            component.deviceInfoProvider.get());
        BasePresenterMembersInjector.injectSchedulers(forgotPasswordPresenter, component.schedulers());
        BasePresenterMembersInjector.injectNetworkMonitor(forgotPasswordPresenter,
            component.networkMonitorProvider.get());
        BasePresenterMembersInjector.injectErrorReporter(forgotPasswordPresenter,
            component.errorReporterProvider.get());
        presenter = forgotPasswordPresenter;

        // A fixed version name is formatted into the build label at the bottom of the screen.
        String versionName = "11.12.5";
        buildNumber.setText(getString(R.string.activity_login_build_version, versionName));

        // Pre-fills the field with the email passed by the caller. A missing extra leaves the
        // field empty.
        email.setText(getIntent().getStringExtra("extra_email"));
        passwordButton.setOnClickListener(new InitialScreenClickListener(this, 0));
        email.setImeAction(EditorInfo.IME_ACTION_SEND, new InitialScreenAction(this, 0));
        backIcon.setOnClickListener(new InitialScreenClickListener(this, 1));
        // Both view references are set before onCreate returns, so the presenter can report back
        // as soon as the user taps send.
        presenter.view = this;
        presenter.forgotPasswordView = this;
    }

    /**
     * An empty string or null shows the empty-email message; anything else, such as "abc", shows
     * the invalid-email message.
     */
    @Override
    public final void showInvalidEmail(String email) {
        forgotEmailInputLayout.setErrorEnabled(true);
        forgotEmailInputLayout.setError(TextUtils.isEmpty(email) ? getString(R.string.empty_email_message)
                                            : getString(R.string.invalid_email_message));
    }

    @Override
    public final void showError(Throwable error) {
        // The progress dialog is dismissed before the error is shown, so the error stays visible.
        dismissProgressDialog();

        ApiException exception = (ApiException) error;
        forgotEmailInputLayout.setErrorEnabled(true);
        // Network failures show a fixed no-connection message instead of the exception's own
        // message.
        forgotEmailInputLayout.setError(
            exception.kind == ApiException.ApiExceptionKind.NETWORK
                ? getString(R.string.no_cloud_connection)
                : exception.getMessage());
    }

    @Override
    public final void showResetSuccess() {
        // Dismisses the progress dialog before opening the confirmation dialog.
        dismissProgressDialog();
        // Formatting uses Locale.US so number and date formatting does not change with the device
        // locale. The email shown comes from the field text the reset was submitted with.
        showDialogWithAction(getString(R.string.FORGOT_TITLE_PASSWORD), String.format(Locale.US,
                getString(R.string.FORGOT_MESSAGE_PASSWORD), String.valueOf(email.getText()).trim(),
                getString(R.string.app_name)), new InitialScreenAction(this, 1),
            ThemedDialog.DialogStyle.REGULAR_DIALOG);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so it stops calling into this activity after it is destroyed.
        presenter.detachView();
    }
}
