/*
 * Delivers results and errors from LoginPresenter2's requests to its view, with the branch picked
 * by type and each branch casting the value to what it expects. Type 0 shows a user profile, 1
 * handles logout errors, 2 shows any Throwable, 3 handles HTTP errors, 4 toggles the loading
 * indicator from a count, and any other type logs out. Cases 2 and 3 return without acting when
 * the view is null.
 */
package account;

import app.events.SelectionSignal;
import app.util.ApiException;
import app.view.dialog.ThemedDialog;

import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BaseView;

import io.reactivex.functions.Consumer;

import java.io.IOException;

public final class ErrorHandler implements Consumer {
    /**
     * LoginPresenter2 creates instances with types 0 to 3.
     */
    public final int type;
    public final LoginPresenter2 presenter;

    public ErrorHandler(LoginPresenter2 loginPresenter2, int i) {
        this.type = i;
        this.presenter = loginPresenter2;
    }

    @Override
    public final void accept(Object obj) {
        // Only case 2 uses this style.
        ThemedDialog.DialogStyle dialogStyle = ThemedDialog.DialogStyle.REGULAR_DIALOG;
        int i = this.type;
        LoginPresenter2 loginPresenter2 = this.presenter;
        switch (i) {
            case 0:
                loginPresenter2.view.showUser((UserProfile2) obj);
                return;
            case 1:
                ApiException apiException = (ApiException) obj;
                // A network failure shows the network error; any other kind emits a null
                // SelectionSignal instead.
                if (apiException.kind == ApiException.ApiExceptionKind.NETWORK) {
                    loginPresenter2.view.showNetworkError();
                    return;
                } else {
                    SelectionSignal.emitNull();
                    return;
                }
            case 2:
                Throwable th = (Throwable) obj;
                BaseView view2 = loginPresenter2.view;
                if (view2 != null) {
                    view2.showException(th, dialogStyle);
                    return;
                }
                return;
            case 3:
                BaseView view22 = loginPresenter2.view;
                if (view22 != null) {
                    ApiException apiException2 = (ApiException) obj;
                    try {
                        // For HTTP errors the response body text is shown under the generic error
                        // title. If reading the body throws IOException, the view is refreshed
                        // instead.
                        if (apiException2.kind == ApiException.ApiExceptionKind.HTTP) {
                            loginPresenter2.view.showMessage(R.string.error_title_generic, apiException2.body.string());
                            return;
                        } else {
                            view22.refreshView();
                            return;
                        }
                    } catch (IOException unused) {
                        loginPresenter2.view.refreshView();
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                // Any positive count shows loading, so 2 shows it and 0 or a negative count hides
                // it.
                if (((Integer) obj).intValue() > 0) {
                    loginPresenter2.view.showLoading();
                    return;
                } else {
                    loginPresenter2.view.hideLoading();
                    return;
                }
            default:
                // Logs out with false for any type not handled above.
                loginPresenter2.logout(false);
                return;
        }
    }
}
