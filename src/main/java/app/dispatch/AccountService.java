/*
 * Wraps the account network calls for login, login links, the phone number, the timezone and
 * marketing sign-ups. The methods that take a CompositeDisposable subscribe at once, deliver their
 * results on the Android main thread and add the subscription to that container so the caller can
 * dispose of it. The methods that return an Observable leave subscribing to the caller. The
 * Boolean ones turn any error into false.
 */
package app.dispatch;

import io.reactivex.Observable;
import android.text.TextUtils;

import app.adapters.SuccessConsumer;
import app.course.enroll.RxFunctions;
import app.di2.BusinessRepository;
import app.di2.LocalRepository;
import app.di2.Repositories;
import app.di2.UploadManager;
import app.di2.UserRepository;

import com.mivetor.app.models.api.EmailLinkRequest;
import com.mivetor.app.models.api.Login;
import com.mivetor.app.models.api.LoginFlowRequest;
import com.mivetor.app.models.api.LoginSession;
import com.mivetor.app.models.api.Policy;
import com.mivetor.app.models.api.UserMailChimpMemberUpdatePayload;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import io.reactivex.schedulers.Schedulers;


import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

public final class AccountService {
    public static final int DEFAULT_FLAG = 0;
    public final UserRepository api;
    // Callers read the user repository under this name too.
    public final UserRepository client;
    public final UserRepository apiClient;
    public final UploadManager loginApi;
    public final MarketingMetadataUpdater userRepository;
    public final LocalRepository tokenStore;
    public final Repositories timezoneApi;

    @Inject
    public AccountService(UserRepository userRepository, UploadManager apiProvider, MarketingMetadataUpdater apiProvider1, LocalRepository localRepository, Repositories timezoneRepository) {
        this.api = userRepository;
        this.client = userRepository;
        this.apiClient = userRepository;
        this.loginApi = apiProvider;
        this.userRepository = apiProvider1;
        this.tokenStore = localRepository;
        this.timezoneApi = timezoneRepository;
    }

    public final void sendLoginEmailLink(String phoneNumber, List policyOptions, CompositeDisposable compositeDisposable, io.reactivex.functions.Action successHandler, Consumer errorHandler) {
        UserRepository repository = this.api;
        Objects.requireNonNull(repository);
        EmailLinkRequest payload = new EmailLinkRequest(policyOptions);
        // Success and failure are wrapped in ActionConsumer and ErrorLogger, and these receive the
        // caller's handlers.
        compositeDisposable.add(repository.api.provideLoginEmailLink(phoneNumber, payload).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionConsumer(successHandler, 0), new ErrorLogger(1, errorHandler)));
    }

    public final Observable getLoginFlow(String phoneNumber, String orgName, String authToken, boolean reset) {
        LoginFlowRequest config = new LoginFlowRequest(phoneNumber, orgName, reset);
        UserRepository repository = this.api;
        // A null token gives a null header, and a token abc gives Bearer abc.
        String authHeader = authToken != null ? "Bearer " + authToken : null;
        Objects.requireNonNull(repository);
        return repository.api.getLoginFlow(authHeader, config).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public final void login(Login.GrantType grantType, String username, String password, String orgName, String accessToken, String authToken, List<Policy> policies, CompositeDisposable compositeDisposable, Consumer<LoginSession> onSuccess, Consumer<Throwable> onError) {
        // The stored device id is read here and goes out with the request; when none is stored, an
        // empty string is sent.
        String deviceId = this.tokenStore.repository.preferences.getString("deviceId", "");
        Login request = new Login(grantType, username, password, accessToken, authToken, policies);
        UserRepository repository = this.api;
        Objects.requireNonNull(repository);
        // An empty or null orgName is passed on unchanged; otherwise it gets the Bearer prefix, so
        // acme becomes Bearer acme.
        String authHeader = TextUtils.isEmpty(orgName) ? orgName : "Bearer ".concat(orgName);
        String ua = System.getProperty("http.agent");
        // Without a system http.agent property the app id is the fixed prefix alone; when the
        // property is set, the agent string is appended after a space.
        String appId = ua != null ? "sampleapp/11.12.5 ".concat(ua) : "sampleapp/11.12.5";
        // SwitchingCallbackAdapter maps the response before observeOn, so that step runs off the
        // main thread and only its result reaches onSuccess on the main thread.
        compositeDisposable.add(repository.api.login(authHeader, deviceId, appId, request).subscribeOn(Schedulers.io()).map(new SwitchingCallbackAdapter(1, this)).observeOn(AndroidSchedulers.mainThread()).subscribe(onSuccess, new ErrorLogger(2, onError)));
    }

    public final Observable<Boolean> checkSubscription(boolean shouldSubscribe) {
        // When no subscription is requested, false is returned without any network call.
        if (!shouldSubscribe) {
            return Observable.just(Boolean.FALSE);
        }
        // Errors from the metadata call or from the mapping become false, so this stream does not
        // end in an error.
        return this.userRepository.sendMarketingMetadata(true).map(new RecordMapper(5)).onErrorReturnItem(Boolean.FALSE);
    }

    public final Observable<Boolean> updatePhoneNumber(String cc, String phone) {
        // Both the country code and the number must be non-empty; otherwise false is returned
        // without a request.
        if (TextUtils.isEmpty(cc) || TextUtils.isEmpty(phone)) {
            return Observable.just(Boolean.FALSE);
        }
        return this.api.api.setPhoneNumber(cc, phone).subscribeOn(Schedulers.io()).map(new RecordMapper(8)).onErrorReturnItem(Boolean.FALSE);
    }

    public final void updateTimezone(CompositeDisposable compositeDisposable, long gmtOffset, SuccessConsumer consumer, RxFunctions functions) {
        // The result reaches consumer on the main thread, and any error goes to functions.
        compositeDisposable.add(this.userRepository.api.api.setTimezone(gmtOffset).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer, functions));
    }

    public final Observable<Boolean> subscribeToMailChimp(boolean shouldSubscribe) {
        if (!shouldSubscribe) {
            return Observable.just(Boolean.FALSE);
        }
        // Only the ADD action is sent; this method has no path that removes a member.
        UserMailChimpMemberUpdatePayload payload = new UserMailChimpMemberUpdatePayload(UserMailChimpMemberUpdatePayload.MailChimpAction.ADD);
        BusinessRepository businessRepository = this.userRepository.api;
        Objects.requireNonNull(businessRepository);
        return businessRepository.api.updateMailChimpMember(payload).subscribeOn(Schedulers.io()).map(new RecordMapper(7)).onErrorReturnItem(Boolean.FALSE);
    }
}
