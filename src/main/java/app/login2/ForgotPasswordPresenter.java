/*
 * Validates an e-mail address and, if it is valid and a view is bound, asks the account service to
 * send a password reset for it; an invalid address goes back to the view instead. The address is
 * kept in email whatever the outcome. The reset call's success and failure go through the two
 * callback adapters built on this presenter, so those adapters decide which view methods are
 * reached, not this class.
 */
package app.login2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import app.dispatch.AccountService;
import app.dispatch.ActionConsumer;
import app.dispatch.ErrorLogger;
import app.util.EmailValidator;
import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.repository.app.PreferencesStore;

import javax.inject.Inject;

public final class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordView> {

    public ForgotPasswordView forgotPasswordView;
    public final AccountService api;
    public final PreferencesStore appRepository;
    public String email;
    /**
     * Both adapters are built with this presenter and hold a reference to it while subscribed.
     */
    public final SwitchingCallbackAdapter successAction = new SwitchingCallbackAdapter(8, this);
    public final SwitchingCallbackAdapter errorAction = new SwitchingCallbackAdapter(16, this);

    @Inject
    public ForgotPasswordPresenter(AccountService api, PreferencesStore appRepository, CompositeDisposable disposables) {
        this.api = api;
        this.appRepository = appRepository;
        this.disposables = disposables;
    }

    public final void requestPasswordReset(String email) {
        this.email = email;
        if (EmailValidator.isValid(email)) {
            // With no view bound, a valid address still updates email but no request is sent.
            if (forgotPasswordView != null) {
                forgotPasswordView.refresh();
                // The request runs on the Schedulers.io() scheduler and its result is delivered on
                // AndroidSchedulers.mainThread(); the subscription is added to disposables so it is released together
                // with the presenter.
                disposables.add(api.api.api.resetPassword(email).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ActionConsumer(successAction, 1), new ErrorLogger(6, errorAction)));
            }
        } else {
            if (forgotPasswordView != null) {
                forgotPasswordView.showInvalidEmail(email);
            }
        }
    }
}
