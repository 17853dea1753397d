/*
 * Handles a login outcome for a LoginPresenter. Mode 0 treats the value as a LoginSession and
 * finishes signing in, while any other mode treats it as a Throwable and reports it. On success it
 * stores the session, starts the timezone update and logs analytics, then sends the view to a
 * redirect, a deeplink or home.
 */
package app.login;

import app.events.EmptySignal;
import app.util.ApiException;
import app.util.DateFormatter;

import com.mivetor.app.models.api.LoginSession;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.repository.app.SessionManager;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class LoginResultConsumer implements Consumer {
    public LoginResultConsumer(LoginPresenter loginPresenter, int i) {
        this.mode = i;
        this.presenter = loginPresenter;
    }

    public final int mode;
    public final LoginPresenter presenter;

    @Override
    public final void accept(Object obj) {
        final LoginPresenter presenter;
        final int mode = this.mode;
        presenter = this.presenter;
        // The presenter builds one consumer with 0 and one with 1; every value except 0 falls to
        // the error branch.
        switch (mode) {
            case 0:
                LoginSession loginSession = (LoginSession) obj;

                String userId = loginSession.getUserId();
                PreferencesStore sharedPreferencesManager = presenter.preferences;

                // flushTasks runs only when the new session's user id equals the stored one;
                // Intrinsics.areEqual also counts two nulls as equal.
                if (Intrinsics.areEqual(userId, sharedPreferencesManager.getUserId())) {
                    presenter.taskInteractor.flushTasks();
                }
                // The stored access code is cleared on every successful login.
                sharedPreferencesManager.setAccessCode(null);
                SessionManager sessionManager = presenter.sessionManager;
                // The session is set in memory and persisted before EmptySignal.emit runs.
                sessionManager.session = loginSession;
                sessionManager.prefs.saveSession(loginSession);
                EmptySignal.emit();

                // The offset in hours comes from DateFormatter; errors go to the base presenter's
                // errorHandler.
                presenter.loginInteractor.updateTimezone(presenter.disposables, DateFormatter.getTimeZoneOffsetHours(), presenter.loginState, presenter.errorHandler);
                String email = presenter.email;

                if (email != null) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("email", email);
                    presenter.analytics.trackWithProperties("Login Logged-In", hashMap);
                }


                LoginPresenter.LoginView loginView = presenter.loginView;

                // With no view attached, storage and analytics still happen but no navigation
                // does.
                if (loginView != null) {
                    loginView.onProgressDone();
                    String redirectUrl = presenter.redirectUrl;

                    // A non-blank redirect that the view accepts wins, and break skips the
                    // deeplink and home cases. A rejected redirect falls through to them.
                    if (redirectUrl != null && !StringsKt.isBlank(redirectUrl)) {
                        String candidateUrl = presenter.redirectUrl;
                        Intrinsics.checkNotNull(candidateUrl);
                        if (loginView.isValidRedirect(candidateUrl)) {
                            String targetUrl = presenter.redirectUrl;
                            Intrinsics.checkNotNull(targetUrl);
                            loginView.navigateTo(targetUrl);
                            break;
                        }
                    }
                    String deeplinkUrl = presenter.deeplinkUrl;
                    if (deeplinkUrl != null && !StringsKt.isBlank(deeplinkUrl)) {
                        // The field only picks this branch; the URL opened is the stored
                        // "deeplinkUrl" preference, after which it and the access code are
                        // cleared.
                        String deepLinkUrl = sharedPreferencesManager.preferences.getString("deeplinkUrl", "");
                        loginView.navigateTo(deepLinkUrl);
                        sharedPreferencesManager.setDeeplinkUrl(null);
                        sharedPreferencesManager.setAccessCode(null);
                    } else {
                        loginView.openHome();
                    }
                }

                break;
            default:
                // The value must be a Throwable here, or a ClassCastException is thrown.
                Throwable th = (Throwable) obj;
                LoginPresenter.LoginView loginView3 = presenter.loginView;

                if (loginView3 != null) {
                    loginView3.onProgressDone();
                }
                // Any failure, API or not, is shown with its message once onProgressDone has
                // run.
                Throwable apiException = th;
                LoginPresenter.LoginView loginView4 = presenter.loginView;
                if (loginView4 != null) {
                    loginView4.showError(apiException.getMessage());
                }

                break;
        }
    }
}
