/*
 * Carries four login steps for LoginPresenter. Step 0 performs a credential or provider login from
 * the presenter's stored fields. Step 2 stores the returned session and zips three follow-up
 * calls. Step 1 routes to the main screen or a deeplink, and any other value shows a Throwable in
 * a dialog. The steps chain through subscriptions: the login call is given sessionHandler, and the
 * zipped follow-up calls end in deeplinkHandler.
 */
package app.login2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import android.text.TextUtils;

import app.dispatch.AccountService;
import app.dispatch.RecordMapper;
import app.events.EmptySignal;
import app.forms.TransformFunction;
import app.util.DateFormatter;
import app.view.dialog.ThemedDialog;
import com.mivetor.app.models.api.Login;
import com.mivetor.app.models.api.LoginSession;
import com.mivetor.app.repository.app.SessionManager;
import events2.Logger2;

public final class LoginFlowHandler implements Consumer {

    public final int actionType;
    public final LoginPresenter presenter;

    public LoginFlowHandler(LoginPresenter presenter, int action) {
        actionType = action;
        this.presenter = presenter;
    }

    // actionType selects which presenter callback this consumer performs
    @Override
    public final void accept(Object o) {
        LoginPresenter loginPresenter = this.presenter;
        switch (actionType) {

            case 0: {
                loginPresenter.loginView.refresh();
                // The grant type depends on providerName alone: null gives CREDENTIALS and any
                // name gives PROVIDER. The same test feeds both the log line and the login call.
                Logger2.info(String.format("Login performed in %s via %s with email %s", LoginPresenter.class.getSimpleName(), (loginPresenter.providerName == null ? Login.GrantType.CREDENTIALS : Login.GrantType.PROVIDER), loginPresenter.email));
                AccountService loginUseCase = loginPresenter.loginUseCase;
                String providerName = loginPresenter.providerName;
                loginUseCase.login((providerName == null ? Login.GrantType.CREDENTIALS : Login.GrantType.PROVIDER), loginPresenter.email, loginPresenter.password, providerName, loginPresenter.deeplinkUrl, loginPresenter.referralCode, loginPresenter.policies, loginPresenter.disposables, loginPresenter.sessionHandler, loginPresenter.loginErrorHandler);
                return;
            }

            case 1: {
                // An empty or null deeplinkUrl picks MAIN. The routing below uses the enum's
                // ordinal: 0 navigates to main, 1 opens a deeplink, and any other ordinal does
                // nothing.
                int ordinal = (TextUtils.isEmpty(loginPresenter.deeplinkUrl) ? StartDestination.MAIN : StartDestination.DEEPLINK).ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // The URL opened is read from preferences under "deeplinkUrl" with an
                        // empty default, not from the presenter field that chose this branch.
                        loginPresenter.loginView.openDeeplink(loginPresenter.appRepository.preferences.getString("deeplinkUrl", ""));
                    }
                } else {
                    loginPresenter.loginView.navigateToMain();
                }
                return;
            }

            case 2: {
                LoginSession session = (LoginSession) o;
                SessionManager sessionManager = loginPresenter.sessionRepository;
                // The session is set in memory and saved to preferences before the follow-up calls
                // are built.
                sessionManager.session = session;
                sessionManager.prefs.saveSession(session);
                EmptySignal.emit();
                CompositeDisposable disposables = loginPresenter.disposables;
                boolean social = loginPresenter.isSocialLogin;
                AccountService loginUseCase = loginPresenter.loginUseCase;
                Observable zip1 = loginUseCase.checkSubscription(social);
                Observable zip2 = loginUseCase.subscribeToMailChimp(loginPresenter.isSocialLogin);
                long now = DateFormatter.getTimeZoneOffsetHours();

                // Only the timezone call falls back to Boolean.FALSE on error, so its failure
                // alone does not end the zip. The zipped result reaches deeplinkHandler on the
                // main thread.
                disposables.add(Observable.zip(zip1, zip2, loginUseCase.userRepository.api.api.setTimezone(now).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).map(new RecordMapper(6)).onErrorReturnItem(Boolean.FALSE), new TransformFunction(22)).observeOn(AndroidSchedulers.mainThread()).subscribe(loginPresenter.deeplinkHandler));
                return;
            }

            default: {
                // Reached by loginErrorHandler, which is built with 3; the value must be a
                // Throwable.
                Throwable e = (Throwable) o;
                loginPresenter.loginView.hideProgress2();
                loginPresenter.loginView.showException(e, ThemedDialog.DialogStyle.REGULAR_DIALOG);
                return;
            }
        }
    }
}
