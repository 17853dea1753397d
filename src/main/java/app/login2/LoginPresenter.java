/*
 * Holds the state and collaborators of the login screen and creates the LoginFlowHandler instances
 * that carry out each step. Fields such as email, password, providerName, deeplinkUrl and policies
 * must be set before the login step runs, because the handlers read them at that moment instead of
 * taking arguments. bindView must run before any handler touches loginView.
 */
package app.login2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Scheduler;
import app.adapters.CourseRepository;
import app.dispatch.AccountService;
import com.mivetor.app.models.api.Policy;
import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.repository.app.SessionManager;

import java.util.List;

import javax.inject.Inject;

public final class LoginPresenter extends BasePresenter<LoginPresenter.LoginView> {
    public final CourseRepository analyticsTracker;
    public final AccountService loginUseCase;
    public final SessionManager sessionRepository;
    public final PreferencesStore appRepository;
    /**
     * The handler built with 0 performs the login. The handlers built with 1, 2 and 3 route to the
     * destination, store the session and show errors.
     */
    public final LoginFlowHandler loginPerformedHandler = new LoginFlowHandler(this, 0);
    public String email;
    public String password;
    public boolean isSocialLogin;
    public String referralCode;
    public List<Policy> policies;
    public String deeplinkUrl;
    public final LoginFlowHandler deeplinkHandler = new LoginFlowHandler(this, 1);
    public String providerName;
    public final LoginFlowHandler sessionHandler = new LoginFlowHandler(this, 2);
    public final LoginFlowHandler loginErrorHandler = new LoginFlowHandler(this, 3);
    public LoginView loginView;
    // The magic-link and employee-id screens hand these over and subscribe with the handlers
    // under these names: a confirmed e-mail performs the login, a returned session is stored.
    public String token;
    public String accessCode;
    public String employeeId;
    public boolean marketingOptIn;
    public final AccountService accountService;
    /**
     * These three names alias the handler instances above, so subscribing with either name uses
     * the same object.
     */
    public final LoginFlowHandler emailConfirmationConsumer = loginPerformedHandler;
    public final LoginFlowHandler loginSuccessHandler = sessionHandler;
    public final LoginFlowHandler errorConsumer = loginErrorHandler;


    @Inject
    public LoginPresenter(CourseRepository analyticsTracker, AccountService loginUseCase, SessionManager sessionRepository, PreferencesStore appRepository, CompositeDisposable disposables, Scheduler defaultScheduler) {
        this.analyticsTracker = analyticsTracker;
        this.loginUseCase = loginUseCase;
        // loginUseCase and accountService refer to the same service instance.
        this.accountService = loginUseCase;
        this.sessionRepository = sessionRepository;
        this.appRepository = appRepository;
        this.disposables = disposables;
        this.scheduler = defaultScheduler;
    }

    public final void bindView(BaseView view) {

        // The cast throws ClassCastException unless the view implements LoginView. Both loginView
        // and the base view field are set to it.
        LoginPresenter.LoginView loginView = (LoginPresenter.LoginView) view;
        this.loginView = loginView;
        this.view = loginView;
    }


    public interface LoginView extends BaseView {

        void refresh();

        void navigateToMain();

        void openDeeplink(String url);

        void hideProgress2();
    }
}
