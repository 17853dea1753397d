/*
 * Drives the sign-up and login-flow screen. checkEmail validates an address and asks the server
 * which flow applies, and a LoginFlowResponseHandler routes the user from the response.
 * loginWithProvider exchanges a provider token for account details, which that handler stores
 * before calling checkEmail again. registerWithEmail picks between the social and plain
 * registration screens. Mutable fields carry the flow state between these steps, so checkEmail or
 * loginWithProvider runs first and the handler's routing follows.
 */
package app.login2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import app.adapters.SuccessConsumer;
import app.download.DeviceInfoProvider;
import app.dispatch.AccountService;
import app.util.EmailValidator;
import app.util.StringUtils;
import com.mivetor.app.models.api.Login;
import com.mivetor.app.models.api.OauthTokenRequest;
import com.mivetor.app.models.api.Policy;
import com.mivetor.app.models.social.SocialModel;
import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.repository.app.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

public final class RegistrationPresenter extends BasePresenter<RegistrationView> {


    public final PreferencesStore appRepository;

    public final SessionManager sessionRepository;

    public final AccountService loginUseCase;

    public final AnalyticsTracker preferencesRepository;

    public final DeviceInfoProvider socialAuthHelper;

    public RegistrationView registrationView;

    public String email;

    public String redirectUrl;

    public boolean isNewAccount;

    public String referralCode;

    public String socialId;

    public SocialModel socialAccount;

    public boolean isSocialLogin;

    public String deeplinkUrl;

    /**
     * Handlers 0 to 5 cover the generic error dialog, the error body, session storage, the API
     * error dialog, the login-flow response and the OAuth token response.
     */
    public final LoginFlowResponseHandler defaultErrorHandler = new LoginFlowResponseHandler(this, 0);

    public final LoginFlowResponseHandler responseErrorHandler = new LoginFlowResponseHandler(this, 1);

    public final SuccessConsumer loginLimiter = new SuccessConsumer(5);

    public final LoginFlowResponseHandler sessionHandler = new LoginFlowResponseHandler(this, 2);

    public final SwitchingCallbackAdapter successAction = new SwitchingCallbackAdapter(10, this);

    public final LoginFlowResponseHandler loginErrorHandler = new LoginFlowResponseHandler(this, 3);

    /**
     * Null means unset. The flow response handler treats any non-null value, even false, as
     * allowing login.
     */
    public Boolean accessCodeRequired;

    public final LoginFlowResponseHandler flowResponseHandler = new LoginFlowResponseHandler(this, 4);

    public final LoginFlowResponseHandler oauthTokenHandler = new LoginFlowResponseHandler(this, 5);

    @Inject
    public RegistrationPresenter(PreferencesStore appRepository,
                           SessionManager sessionRepository,
                           AccountService loginUseCase,
                           DeviceInfoProvider socialAuthHelper,
                           AnalyticsTracker analytics,
                           CompositeDisposable disposables
                          ) {

        this.appRepository = appRepository;
        this.sessionRepository = sessionRepository;
        this.loginUseCase = loginUseCase;
        this.preferencesRepository = analytics;
        this.disposables = disposables;
        this.socialAuthHelper = socialAuthHelper;
    }

    public final void registerWithEmail(String email, String employeeId, boolean accessCodeRequired, String accessCode, boolean strict, String socialId, String firstName, String lastName, String photo, String phone,
                          String referralCode, String socialToken, String socialIdFriendly, boolean socialDropName, String deeplinkUrl, List<Policy> policies) {

        // The e-mail is stored and the start event tracked before the view check, so both happen
        // even with no view bound.
        this.appRepository.setUserEmail((String) email);
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("email", email);
        this.preferencesRepository.trackWithProperties("Register With Email Started", properties);

        if (this.registrationView != null) {


            // A non-empty socialToken with no referralCode leads to social registration. Every
            // other combination leads to plain registration, which takes no socialToken or
            // socialIdFriendly.
            if (!StringUtils.isEmpty(socialToken) && StringUtils.isEmpty(referralCode)) {

                this.registrationView.navigateToSocialRegistration(email,
                        employeeId,
                        accessCodeRequired,
                        accessCode,
                        strict,
                        socialId,
                        firstName,
                        lastName,
                        photo,
                        phone,
                        referralCode,
                        socialToken,
                        socialIdFriendly,
                        socialDropName,
                        deeplinkUrl,
                        (ArrayList) policies);

                return ;
            }

            RegistrationView view = this.registrationView;
            // The policy list is cast to ArrayList for the view, so callers must pass an ArrayList
            // or null.
            ArrayList policyList = (ArrayList) policies;

            view.navigateToRegistration(email,
                    employeeId,
                    accessCodeRequired,
                    accessCode,
                    strict,
                    socialId,
                    firstName,
                    lastName,
                    photo,
                    phone,
                    referralCode,
                    socialDropName,
                    deeplinkUrl,
                    policyList);

        }
    }

    public final void checkEmail(String email) {
        this.email = email;
        // redirectUrl is cleared on every check, so flow branches that pass it later get null
        // unless it is set again.
        redirectUrl = null;
        if (EmailValidator.isValid(email)) {

            if (this.registrationView != null)
                this.registrationView.refresh();

            appRepository.setUserEmail(email);
            CompositeDisposable disposables = this.disposables;
            String accessCode = appRepository.getAccessCode();
            String providerToken = this.referralCode;
            // The stored access code and referralCode, which holds the provider token after a
            // social login, are sent with the e-mail; the last argument is always false here.
            Observable loginFlow = loginUseCase.getLoginFlow(email, accessCode, providerToken, false);
            // An error consumer built with 8 falls to the handler's default branch, which reports
            // the failure.
            LoginFlowResponseHandler loginFlowErrorHandler = new LoginFlowResponseHandler(this, 8);
            disposables.add(loginFlow.subscribe(flowResponseHandler, loginFlowErrorHandler));
        } else {
            Pattern emailPattern = android.util.Patterns.EMAIL_ADDRESS;
            RegistrationView view = registrationView;
            // An invalid address still updates email and clears redirectUrl before the view is
            // told.
            if (view != null) {
                view.showInvalidEmail(email);
            }
        }

    }

    public final void loginWithProvider(Login.Provider provider, String token) {
        CompositeDisposable disposables = this.disposables;
        // The provider constant's name is lower-cased for the request; for example, a constant
        // named ABC is sent as abc.
        String providerName = provider.name().toLowerCase();
        // The request runs on the io scheduler and delivers on the main thread. Handler 6 runs on
        // subscribe and handler 7 on every event; success then goes to oauthTokenHandler and
        // failure to defaultErrorHandler.
        disposables.add(loginUseCase.userRepository.api.api.getAuthToken(new OauthTokenRequest(providerName, token)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new LoginFlowResponseHandler(this, 6)).doOnEach(new LoginFlowResponseHandler(this, 7)).subscribe(oauthTokenHandler, defaultErrorHandler));
    }


}
