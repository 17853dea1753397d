/*
 * Screen callbacks the password-reset flow drives: invalid input, success, error and a refresh.
 */
package app.login2;

import com.mivetor.app.presentation.base.BaseView;

public interface ForgotPasswordView extends BaseView {

    void showInvalidEmail(String email);

    void showResetSuccess();

    void showError(Throwable error);

    void refresh();
}
