/*
 * Starts an SSO login: it records an analytics event, then asks the server for the provider
 * connect URL for the given SSO id with the login action. The answer goes to SsoLoginConsumer
 * instances on the main thread. The view must be attached through attachView first, because the
 * consumers call it without checking for null.
 */
package app.login2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.dispatch.AccountService;
import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.AnalyticsTracker;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

public final class SsoLoginPresenter extends BasePresenter<SsoLoginPresenter.SsoLoginView> {
    public SsoLoginView view;
    public final SsoLoginConsumer successHandler = new SsoLoginConsumer(this, 0);
    public final SsoLoginConsumer failureHandler = new SsoLoginConsumer(this, 1);
    public final AccountService authService;
    public final AnalyticsTracker analytics;

    @Inject
    public SsoLoginPresenter(AccountService authService, AnalyticsTracker analytics, CompositeDisposable disposable) {
        this.authService = authService;
        this.analytics = analytics;
        this.disposables = disposable;
    }

    public final void attachView(BaseView baseView) {
        SsoLoginView ssoLoginView = (SsoLoginView) baseView;
        // Sets both the base class's view and this class's own field; the consumers read this
        // class's field.
        super.view = ssoLoginView;
        this.view = ssoLoginView;
    }

    public final void loginWithSso(String ssoId) {
        // The event is tracked before the request, so it is recorded even when the request fails.
        analytics.trackEvent("Login With SSO Entered", null, null, null);
        disposables.add(authService.api.api.getProviderConnectUrl(ssoId, "login")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(successHandler, this.failureHandler));
    }

    public interface SsoLoginView extends BaseView {
        void openExternalBrowser(String url);

        boolean canUseSystemBrowser();

        void onError(Throwable err);

        void openInternalBrowser(String url);

        void openSystemBrowser(String url);
    }
}
