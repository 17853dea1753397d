/*
 * Holds the services and state for logging in with a password, and builds the callback objects
 * that the login request is subscribed with. After a successful login, PasswordLoginHandler reads
 * email for analytics and deeplinkUrl to choose the next screen, so both must be set before the
 * request completes.
 */
package app.login2;

import io.reactivex.disposables.CompositeDisposable;
import app.adapters.SuccessConsumer;
import app.download.DeviceInfoProvider;
import app.dispatch.AccountService;
import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.repository.app.SessionManager;

import javax.inject.Inject;

public final class PasswordLoginPresenter extends BasePresenter<PasswordLoginPresenter.PasswordLoginView> {

    public final AccountService loginUseCase;

    public final SessionManager sessionRepository;

    public final PreferencesStore preferencesRepository;

    public final AnalyticsTracker analyticsTracker;

    public final DeviceInfoProvider socialAuthHelper;

    public String email;

    public String deeplinkUrl;

    /**
     * Must be a LoginWithPasswordActivity when bound, since the handlers cast it to that type.
     */
    public PasswordLoginView passwordLoginView;
    /**
     * The handlers built with 0, 1 and 2 show a login error, finish a successful login and show an
     * API error dialog. Each reads this presenter's fields when it runs.
     */
    public final PasswordLoginHandler loginErrorHandler = new PasswordLoginHandler(this, 0);

    /**
     * Passed to updateTimezone by the success handler.
     */
    public final SuccessConsumer loginGate = new SuccessConsumer(4);
    public final PasswordLoginHandler loginSuccessHandler = new PasswordLoginHandler(this, 1);
    public final SwitchingCallbackAdapter loginSuccessAction = new SwitchingCallbackAdapter(9, this);
    public final PasswordLoginHandler dialogErrorHandler = new PasswordLoginHandler(this, 2);


    @Inject
    public PasswordLoginPresenter(AccountService loginUseCase, SessionManager sessionRepository, PreferencesStore preferencesRepository, AnalyticsTracker analyticsTracker, DeviceInfoProvider socialAuthHelper, CompositeDisposable compositeDisposable) {
        this.loginUseCase = loginUseCase;
        this.sessionRepository = sessionRepository;
        this.preferencesRepository = preferencesRepository;
        this.analyticsTracker = analyticsTracker;
        this.socialAuthHelper = socialAuthHelper;
        this.disposables = compositeDisposable;
    }


    public interface PasswordLoginView extends BaseView {

    }
}
