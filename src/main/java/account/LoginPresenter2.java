/*
 * Drives a login screen: it exchanges an OAuth code for a token, disconnects a sign-in provider,
 * logs out, and reads policy and provider data for View2. Its callbacks are kept as fields, made
 * up of anonymous consumers and ErrorHandler instances tagged by type, so each request only picks
 * a success and error pair to subscribe with. Network calls run on the io scheduler and deliver on
 * the Android main thread, while fetchForm uses the injected scheduler. Every subscription is
 * added to the injected CompositeDisposable.
 */
package account;

import com.mivetor.app.models.api.Login;
import com.mivetor.app.models.api.OauthTokenRequest;
import com.mivetor.app.models.api.Policy;
import com.mivetor.app.models.api.ProviderForm;
import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;

import app.adapters.SuccessConsumer;
import app.changes.ActionHandler;
import app.config.ContentRepository;
import app.config.RealmQueryScheduler;
import app.config.RealmRepository;
import app.di2.BusinessRepository;
import app.dispatch.ObservableUtils;
import app.dispatch.ValueMapper;
import app.sync2.TaskSyncManager;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public final class LoginPresenter2 extends BasePresenter<LoginPresenter2.View2> {
    /**
     * Given a ProviderForm, calls disconnectProvider on io and observes on the main thread.
     * Success goes to the inherited resultHandler and failures go to errorConsumer, which shows
     * the exception.
     */
    public final Consumer disconnectConsumer = new Consumer() {
        @Override
        public final void accept(Object obj) throws Exception {
            ProviderForm providerForm = (ProviderForm) obj;
            BusinessRepository businessRepository = LoginPresenter2.this.authService;
            io.reactivex.Observable<ResponseBody> observeOn = businessRepository.api.disconnectProvider(providerForm).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            ErrorHandler errorHandler = LoginPresenter2.this.errorConsumer;
            // The handler is attached as the error consumer, so an error reaches it once.
            LoginPresenter2.this.disposables.add(observeOn.subscribe(LoginPresenter2.this.resultHandler, errorHandler));
        }
    };
    public final Consumer providerConsumer = new Consumer() {
        @Override
        public final void accept(Object obj) throws Exception {
            ProviderForm providerForm = (ProviderForm) obj;
            // Both outcomes pass the provider's getUrl value; only a non-null redirect URL decides
            // between showing it and showing an error.
            if (providerForm.getProvider().getRedirectUrl() != null) {
                LoginPresenter2.this.view.showProviderUrl(providerForm.getProvider().getUrl());
            } else {
                LoginPresenter2.this.view.showProviderError(providerForm.getProvider().getUrl());
            }
        }
    };
    /**
     * Built in the constructor with SuccessConsumer variants 13 and 14.
     */
    public final SuccessConsumer policyMapper;
    public final Consumer policyConsumer = new Consumer() {
        @Override
        public final void accept(Object obj) throws Exception {
            List list = (List) obj;
            // More than one policy shows the list; exactly one shows its document URL directly; an
            // empty list shows nothing.
            if (list.size() > 1) {
                LoginPresenter2.this.view.showPolicies(list);
            } else if (!list.isEmpty()) {
                LoginPresenter2.this.view.showPolicy(((Policy) list.get(0)).getDocumentUrl());
            }
        }
    };
    public final ContentRepository policyRepository;
    public final SuccessConsumer providerMapper;
    public final TaskSyncManager providerRepository;
    /**
     * Paired with logoutErrorConsumer in logout.
     */
    public final SuccessConsumer logoutSuccess = new SuccessConsumer(15);
    public final RealmRepository loginUseCase;
    /**
     * The ErrorHandler types map to its cases: 1 handles logout errors, 0 shows the user, 2 shows
     * exceptions and 3 handles HTTP errors.
     */
    public final ErrorHandler logoutErrorConsumer = new ErrorHandler(this, 1);
    public final ErrorHandler userConsumer = new ErrorHandler(this, 0);
    public final ErrorHandler errorConsumer = new ErrorHandler(this, 2);
    /**
     * Assigned outside the constructor and read by the consumers when results arrive.
     */
    public View2 view;
    public final ErrorHandler httpErrorConsumer = new ErrorHandler(this, 3);
    public final BusinessRepository authService;

    public interface View2 extends BaseView {
        void showNetworkError();

        void showPolicies(List<Policy> list);

        void showPolicy(String str);

        void showProviderError(String str);

        void showProviderUrl(String str);

        void showUser(UserProfile2 userProfile2);

        void hideLoading();

        void showLoading();
    }

    @Inject
    public LoginPresenter2(RealmRepository realmRepository, ContentRepository contentRepository, BusinessRepository businessRepository, TaskSyncManager taskSyncManager, io.reactivex.disposables.CompositeDisposable compositeDisposable, io.reactivex.Scheduler scheduler) {
        this.loginUseCase = realmRepository;
        this.authService = businessRepository;
        this.policyRepository = contentRepository;
        this.providerRepository = taskSyncManager;
        this.disposables = compositeDisposable;
        this.scheduler = scheduler;
        this.policyMapper = new SuccessConsumer(13);
        this.providerMapper = new SuccessConsumer(14);
    }

    public final void fetchForm(String str) {
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.disposables;
        // Maps the fetched data through a ValueMapper carrying str, and providerConsumer expects
        // the result to be a ProviderForm.
        io.reactivex.Observable map = this.policyRepository.fetchUser().map(new ValueMapper(str, 21));
        io.reactivex.Scheduler scheduler = this.scheduler;
        RealmQueryScheduler realmQueryScheduler = RealmQueryScheduler.instance;
        compositeDisposable.add(ObservableUtils.withScheduler(scheduler, map).subscribe(this.providerConsumer, this.errorConsumer));
    }

    public final void logout(boolean z) {
        BusinessRepository businessRepository = this.authService;
        // The flag goes straight to the API call. Errors reach ErrorHandler type 1, which casts
        // them to ApiException and shows the network error only for the network kind.
        this.disposables.add(businessRepository.api.logout(z).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this.logoutSuccess, this.logoutErrorConsumer));
    }

    public final void authenticate(Login.Provider provider, String str) {
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.disposables;
        // The provider is sent as its lowercased constant name, so a constant named ABC is sent as
        // abc.
        String lowerCase = provider.name().toLowerCase();
        BusinessRepository businessRepository = this.authService;
        // The token request runs on io and is flat-mapped through ActionHandler 13 holding this
        // presenter before switching to the main thread. Success goes to resultHandler and errors
        // go to errorConsumer.
        compositeDisposable.add(businessRepository.api.getAuthToken(new OauthTokenRequest(lowerCase, str)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).flatMap(new ActionHandler(13, this)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this.resultHandler, this.errorConsumer));
    }
}
