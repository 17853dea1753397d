package app.login2;

import android.net.Uri;
import android.text.TextUtils;

import com.mivetor.app.models.api.RegisterRequest;
import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.repository.app.SessionManager;

import app.dispatch.AccountService;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Last sign-up step: registers the account with the details the earlier screens collected and the
 * names typed here. LoginResultConsumer runs the steps that follow, each under its kind: the
 * registration result sets the phone number and the picture (kind 6), then either a login link is
 * mailed or the new account logs in (kind 4); a returned session is stored (kind 5) and the app
 * opens main or the pending deeplink (kind 2). Errors: 0 for the registration, 1 for the login,
 * 3 for the login link.
 */
public final class ProfilePresenter extends BasePresenter<LoginView> {

    /** Which picture goes with the registration: none, a local photo to upload, or a picture url. */
    public enum PictureMode {
        NONE,
        PHOTO,
        URL
    }

    public final AccountService accountService;
    public final SessionManager sessionManager;
    public final PreferencesStore preferencesStore;
    public final AnalyticsTracker analytics;
    public LoginView loginView;
    public String email;
    public String password;
    public String token;
    public String accessCode;
    public String phoneNumber;
    public String pictureUrl;
    public String referralOrganisationId;
    public String deeplinkUrl;
    public String provider;
    public Uri photoUri;
    public boolean employeeIdRequired;
    public boolean marketingOptIn;
    public final LoginResultConsumer errorHandler = new LoginResultConsumer(this, 0);
    public final LoginResultConsumer loginErrorHandler = new LoginResultConsumer(this, 1);
    public final LoginResultConsumer sessionHandler = new LoginResultConsumer(this, 2);
    public final LoginResultConsumer loginFlowErrorHandler = new LoginResultConsumer(this, 3);
    public final LoginResultConsumer successHandler = new LoginResultConsumer(this, 4);
    public final LoginResultConsumer loginSuccessHandler = new LoginResultConsumer(this, 5);
    public final LoginResultConsumer registerHandler = new LoginResultConsumer(this, 6);
    // Runs once the login link has been mailed: the view opens the screen that waits for the link to be
    // opened, with what the login after it sends (the view's showEmailSent is the empty-first-name error).
    public final io.reactivex.functions.Action debounceAction = () -> loginView.showRegistration(email, password,
            token, accessCode, null, marketingOptIn);

    public ProfilePresenter(AccountService accountService, SessionManager sessionManager, PreferencesStore preferencesStore,
            AnalyticsTracker analytics, CompositeDisposable disposables, Scheduler scheduler) {
        this.accountService = accountService;
        this.sessionManager = sessionManager;
        this.preferencesStore = preferencesStore;
        this.analytics = analytics;
        this.disposables = disposables;
        this.scheduler = scheduler;
    }

    /** Keeps the view as the typed loginView the result handlers use and as the base view. */
    public final void bindView(BaseView view) {
        LoginView boundView = (LoginView) view;
        this.loginView = boundView;
        this.view = boundView;
    }

    public final PictureMode getPictureMode() {
        if (photoUri != null) {
            return PictureMode.PHOTO;
        }
        return TextUtils.isEmpty(pictureUrl) ? PictureMode.NONE : PictureMode.URL;
    }

    /**
     * Sends the registration. An empty employee id is left out; the policies are the ones the view
     * shows as agreed, and the photo flag says a picture follows.
     */
    public final void registerProfile(String firstName, String lastName, String employeeId) {
        if (loginView != null) {
            loginView.showProgress();
        }
        RegisterRequest request = new RegisterRequest(firstName, lastName, email, password, accessCode,
                TextUtils.isEmpty(employeeId) ? null : employeeId, referralOrganisationId,
                loginView != null ? loginView.getPolicies() : null, getPictureMode() != PictureMode.NONE);
        disposables.add(accountService.api.api.register(token, request)
                .subscribeOn(Schedulers.io())
                .observeOn(scheduler)
                .subscribe(registerHandler, errorHandler));
    }

    /** The screen is gone: the view is dropped and running requests are cancelled. */
    public final void dispose() {
        loginView = null;
        detachView();
        disposables.clear();
    }
}
