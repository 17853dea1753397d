/*
 * Holds the login screen's state and collaborators, and routes login results to two
 * LoginResultConsumer instances built around this presenter in the constructor: one for a session,
 * one for an error. The success consumer reads redirectUrl, deeplinkUrl and email from here. Both
 * consumers report to loginView and skip the view calls when none is attached.
 */
package app.login;

import app.adapters.SuccessConsumer;
import app.dispatch.AccountService;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.repository.app.SessionManager;

import app.download.DeviceInfoProvider;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

public final class LoginPresenter extends BasePresenter<LoginPresenter.LoginView> {
    /**
     * Passed as the success callback of the timezone update that the success consumer starts.
     */
    public final SuccessConsumer loginState;
    public final LoginResultConsumer successListener;
    public final LoginResultConsumer errorListener;

    public interface LoginView extends BaseView {
        void showLoginForm();

        void openHome();

        void onLoginRequired();

        void navigateTo(String url);

        boolean isValidRedirect(String url);

        void showError(String message);

        void onProgressDone();
    }

    public final SessionManager sessionManager;

    public final PreferencesStore preferences;

    /**
     * Opened after login when non-blank and accepted by isValidRedirect; it takes priority over
     * deeplinkUrl.
     */
    public String redirectUrl;

    public String deeplinkUrl;

    public final AnalyticsTracker analytics;
    public final DeviceInfoProvider taskInteractor;
    public final AccountService loginInteractor;
    /**
     * When non-null, it is sent with the login analytics event.
     */
    public String email;
    // The access code the employee-id screen logs in with.
    public String accessCode;

    /**
     * Same object as the base view field but with the narrower type; it is null after detachView.
     */
    public LoginView loginView;

    @Override
    public final void detachView() {
        super.detachView();
        loginView = null;
    }

    @Override
    public final void attachView(BaseView baseView) {
        // Any view that is not a LoginView throws ClassCastException here.
        LoginView loginView = (LoginView) baseView;
        view = loginView;
        this.loginView = loginView;
    }

    @Inject
    public LoginPresenter(AccountService loginInteractor, DeviceInfoProvider taskInteractor, SessionManager sessionManager, PreferencesStore sharedPreferencesManager, AnalyticsTracker trackEventsManager, CompositeDisposable compositeDisposable) {
        this.loginInteractor = loginInteractor;
        this.taskInteractor = taskInteractor;
        this.sessionManager = sessionManager;
        this.preferences = sharedPreferencesManager;
        this.analytics = trackEventsManager;
        this.disposables = compositeDisposable;

        this.loginState = new SuccessConsumer(3);
        this.successListener = new LoginResultConsumer(this, 0);
        this.errorListener = new LoginResultConsumer(this, 1);
    }
}
