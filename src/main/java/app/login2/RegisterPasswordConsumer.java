/*
 * Receives the result of RegisterPasswordPresenter's password validation request, with kind 0 as
 * the success handler and any other kind as the failure handler. Both close the progress dialog
 * the presenter opened before the request. Success then moves the register screen on to the
 * profile step, while failure shows the exception in a regular dialog. The presenter's view is
 * cast to RegisterPasswordActivity, so the attached view must be that activity.
 */
package app.login2;

import io.reactivex.functions.Consumer;
import app.view.dialog.ThemedDialog;
import com.mivetor.app.view.initial.RegisterPasswordActivity;

import okhttp3.ResponseBody;

// kind 0 handles a valid password, any other kind shows the error
public final class RegisterPasswordConsumer implements Consumer {
    public final int kind;
    public final RegisterPasswordPresenter presenter;

    public RegisterPasswordConsumer(
            RegisterPasswordPresenter registerPasswordPresenter, int kind) {
        this.kind = kind;
        this.presenter = registerPasswordPresenter;
    }

    @Override
    public final void accept(Object object) {
        int kind = this.kind;
        RegisterPasswordPresenter registerPasswordPresenter = this.presenter;
        switch (kind) {
            case 0: {
                // The response body is not read; reaching this branch is what signals that the
                // password passed.
                ResponseBody responseBody = (ResponseBody) object;
                ((RegisterPasswordActivity) registerPasswordPresenter.view)
                        .dismissProgressDialog();
                ((RegisterPasswordActivity) registerPasswordPresenter.view).navigateToProfile();
                return;
            }
            default: {
                Throwable error = (Throwable) object;
                ((RegisterPasswordActivity) registerPasswordPresenter.view)
                        .dismissProgressDialog();
                RegisterPasswordPresenter.RegisterPasswordView registerPasswordView =
                        registerPasswordPresenter.view;
                ThemedDialog.DialogStyle dialogStyle = ThemedDialog.DialogStyle.REGULAR_DIALOG;
                ((RegisterPasswordActivity) registerPasswordView)
                        .showException(error, dialogStyle);
                return;
            }
        }
    }
}
