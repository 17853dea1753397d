/*
 * Sends an entered password to the server for validation and routes the answer to one of two
 * RegisterPasswordConsumer instances. The progress dialog is shown before the request, and the
 * consumers close it when the result arrives on the main thread.
 */
package app.login2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.dispatch.AccountService;
import com.mivetor.app.models.api.ValidatePasswordForm;
import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.view.initial.RegisterPasswordActivity;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

public final class RegisterPasswordPresenter extends BasePresenter<RegisterPasswordPresenter.RegisterPasswordView> {
    public RegisterPasswordView view;
    public final RegisterPasswordConsumer successHandler = new RegisterPasswordConsumer(this, 0);
    public final RegisterPasswordConsumer failureHandler = new RegisterPasswordConsumer(this, 1);
    public final AccountService authService;

    @Inject
    public RegisterPasswordPresenter(AccountService authService, CompositeDisposable disposable) {
        this.authService = authService;
        this.disposables = disposable;
    }

    public final void validatePassword(String password) {
        ((RegisterPasswordActivity) view).showProgressDialog();
        ValidatePasswordForm form = new ValidatePasswordForm(password);
        // The request runs on the io scheduler and answers on the main thread. The subscription is
        // kept in disposables, so clearing that container cancels it.
        disposables.add(authService.api.api.validatePassword(form)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        successHandler, failureHandler));
    }

    public interface RegisterPasswordView extends BaseView {}
}
