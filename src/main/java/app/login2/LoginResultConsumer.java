/*
 * Serves as a family of callbacks for ProfilePresenter's login and registration steps, with the
 * kind choosing the role. The roles are: two error displays, the start-screen choice after a
 * boolean result, an API error display, and the choice between sending an email link and a real
 * login. The remaining roles save a new session before running the subscription and timezone
 * requests, and finish a registration by updating the phone number and optionally the profile
 * picture. Each role reads its inputs and sibling handlers from the presenter, so the instances
 * chain into one another through fields such as successHandler, errorHandler and sessionHandler.
 */
package app.login2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import android.net.Uri;
import android.text.TextUtils;

import app.di2.UploadManager;
import app.dispatch.AccountService;
import app.dispatch.ConstantFlagFunction;
import app.dispatch.ErrorLogger;
import app.dispatch.RecordMapper;
import app.events.EmptySignal;
import app.forms.TransformFunction;
import app.di2.UploadFunction;
import app.util.ApiException;
import app.util.DateFormatter;
import app.view.dialog.ThemedDialog;
import com.mivetor.app.models.api.Login;
import com.mivetor.app.models.api.LoginSession;
import com.mivetor.app.models.api.RegisterResponse;
import com.mivetor.app.repository.app.SessionManager;
import events2.Logger2;

import java.io.File;
import java.net.URLConnection;

import io.reactivex.disposables.CompositeDisposable;

// kind selects which login or registration callback this instance acts as
public final class LoginResultConsumer implements Consumer {
    public final int kind;
    public final ProfilePresenter presenter;

    public LoginResultConsumer(ProfilePresenter profilePresenter, int kind) {
        this.kind = kind;
        this.presenter = profilePresenter;
    }

    @Override
    public final void accept(Object object) {
        ThemedDialog.DialogStyle dialogStyle = ThemedDialog.DialogStyle.REGULAR_DIALOG;
        int kind = this.kind;
        ProfilePresenter profilePresenter = this.presenter;
        switch (kind) {
            case 0: {
                Throwable error = (Throwable) object;
                LoginView loginView = profilePresenter.loginView;
                // The view may already be detached; in that case the error is dropped.
                if (loginView != null) {
                    loginView.onProgressDone();
                    profilePresenter.loginView.showException(error, dialogStyle);
                }
                return;
            }
            case 1: {
                Throwable exception = (Throwable) object;
                LoginView loginView = profilePresenter.loginView;
                if (loginView != null) {
                    loginView.onProgressDone();
                    profilePresenter.loginView.showError(exception);
                }
                return;
            }
            case 2: {
                Boolean result = (Boolean) object;
                // A null or empty deeplinkUrl on the presenter picks MAIN; any other value picks
                // DEEPLINK. The ordinal tests send 0 to openMain and 1 to openDeeplink, so they
                // depend on the declaration order of StartDestination.
                int ordinal = (TextUtils.isEmpty(profilePresenter.deeplinkUrl) ? StartDestination.MAIN : StartDestination.DEEPLINK).ordinal();
                if (ordinal == 0) {
                    profilePresenter.loginView.openMain();
                    return;
                }
                if (ordinal != 1) {
                    return;
                }
                // The link that is opened is read again from the stored preferences, defaulting to
                // an empty string. It is not taken from the presenter field that chose this
                // branch.
                profilePresenter.loginView.openDeeplink(profilePresenter.preferencesStore.preferences.getString("deeplinkUrl", ""));
                return;
            }
            case 3: {
                Throwable error = (Throwable) object;
                // The cast means this role accepts only an ApiException; any other Throwable fails
                // with a ClassCastException here. The same message is passed as both text
                // arguments.
                Throwable apiException = (ApiException) error;
                profilePresenter.loginView.fetchData(apiException.getMessage(), apiException.getMessage(), dialogStyle);
                return;
            }
            case 4: {
                Boolean result = (Boolean) object;
                // True sends an email login link instead of logging in; false logs in with the
                // presenter's email and password.
                if (result.booleanValue()) {
                    profilePresenter.accountService.sendLoginEmailLink(profilePresenter.email, profilePresenter.loginView.getPolicies(), profilePresenter.disposables, profilePresenter.debounceAction, profilePresenter.loginFlowErrorHandler);
                } else {
                    Logger2.logInfo(String.format("Login performed in %s via %s with email %s", ProfilePresenter.class.getSimpleName(), profilePresenter.provider == null ? Login.GrantType.CREDENTIALS : Login.GrantType.PROVIDER, profilePresenter.email));
                    AccountService accountService = profilePresenter.accountService;
                    String provider = profilePresenter.provider;
                    // A null provider means a credentials login, otherwise a provider login. The
                    // same choice is logged just above.
                    accountService.login(provider == null ? Login.GrantType.CREDENTIALS : Login.GrantType.PROVIDER, profilePresenter.email, profilePresenter.password, provider, null, null, null, profilePresenter.disposables, profilePresenter.loginSuccessHandler, profilePresenter.loginErrorHandler);
                }
                return;
            }
            case 5: {
                LoginSession loginSession = (LoginSession) object;
                SessionManager sessionManager = profilePresenter.sessionManager;
                // The session is kept in memory and saved through prefs before the signal is
                // emitted and the follow-up requests start.
                sessionManager.session = loginSession;
                sessionManager.prefs.saveSession(loginSession);
                EmptySignal.emit();
                CompositeDisposable compositeDisposable = profilePresenter.disposables;
                boolean mailChimpOptIn = profilePresenter.marketingOptIn;
                AccountService accountService = profilePresenter.accountService;
                Observable checkSubscription = accountService.checkSubscription(mailChimpOptIn);
                Observable mailChimpSubscribe = accountService.subscribeToMailChimp(profilePresenter.marketingOptIn);
                long timezone = DateFormatter.getTimeZoneOffsetHours();
                // zip waits for all three requests and combines their results with
                // TransformFunction. Only the timezone call has its errors turned into FALSE, so a
                // timezone failure alone does not stop the zip from emitting to sessionHandler.
                compositeDisposable.add(Observable.zip(checkSubscription, mailChimpSubscribe, accountService.userRepository.api.api.setTimezone(timezone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).map(new RecordMapper(6)).onErrorReturnItem(Boolean.FALSE), new TransformFunction(23)).observeOn(AndroidSchedulers.mainThread()).subscribe(profilePresenter.sessionHandler));
                return;
            }
            default: {
                RegisterResponse registerResponse = (RegisterResponse) object;
                boolean isEmailConfirmationNeeded = registerResponse.isEmailConfirmationNeeded();
                String userId = registerResponse.getUserId();
                // A missing temp token leaves tempToken null, and that null is still passed to
                // every request below.
                String tempToken = registerResponse.getTempToken() != null ? registerResponse.getTempToken().getAuthorization() : null;
                // Ordinal 0 updates only the phone number, ordinal 2 updates the phone and reports
                // pictureUrl, and any other ordinal uploads the local photo. For example, ordinal
                // 1 takes the upload path.
                int pictureMode = profilePresenter.getPictureMode().ordinal();
                AccountService accountService2 = profilePresenter.accountService;
                LoginResultConsumer errorHandler = profilePresenter.errorHandler;
                LoginResultConsumer loginResultConsumer = profilePresenter.successHandler;
                if (pictureMode != 0) {
                    if (pictureMode != 2) {
                        String str = profilePresenter.phoneNumber;
                        Uri uri = profilePresenter.photoUri;
                        CompositeDisposable compositeDisposable2 = profilePresenter.disposables;
                        Observable updatePhoneNumber = accountService2.updatePhoneNumber(tempToken, str);
                        // Scope string built from the user id; for example, user id 42 gives
                        // "user:42:public".
                        String format = String.format("user:%s:public", userId);
                        UploadManager uploadManager = accountService2.loginApi;
                        File file = new File(uri.getPath());
                        Observable upload;
                        // A missing local file becomes an error stream, so the zip below falls
                        // back to its onErrorReturnItem value instead of uploading.
                        if (!file.exists()) {
                            upload = Observable.error(new Throwable("Exception while converting file"));
                        } else {
                            // The upload first asks for a target URL using the file name, guessed
                            // content type, size and scope, then flatMaps the answer through
                            // UploadFunction with the token, uri and file.
                            upload = uploadManager.userApi.getUrlToUploadPicWithTokenRx(tempToken, file.getName(),
                                    URLConnection.guessContentTypeFromName(file.getPath()), file.length(), format)
                                    .subscribeOn(Schedulers.io()).flatMap(new UploadFunction(uploadManager, tempToken, uri, file, 17));
                        }
                        // In every picture mode, any failure is replaced by
                        // isEmailConfirmationNeeded, so successHandler receives that flag either
                        // way. The ErrorLogger sees only errors raised after that point.
                        compositeDisposable2.add(Observable.zip(updatePhoneNumber, upload.map(new ConstantFlagFunction(1, isEmailConfirmationNeeded)).subscribeOn(Schedulers.io()), new ConstantFlagFunction(1, isEmailConfirmationNeeded)).onErrorReturnItem(Boolean.valueOf(isEmailConfirmationNeeded)).observeOn(AndroidSchedulers.mainThread()).subscribe(loginResultConsumer, new ErrorLogger(7, errorHandler)));
                        return;
                    }
                    String str2 = profilePresenter.phoneNumber;
                    String str3 = profilePresenter.pictureUrl;
                    Observable updatePhoneNumber2 = accountService2.updatePhoneNumber(tempToken, str2);
                    Observable notifyFirebaseUserPicture = accountService2.api.api.notifyFirebaseUserPicture(tempToken, str3);
                    profilePresenter.disposables.add(Observable.zip(updatePhoneNumber2, notifyFirebaseUserPicture.subscribeOn(Schedulers.io()), new ConstantFlagFunction(0, isEmailConfirmationNeeded)).onErrorReturnItem(Boolean.valueOf(isEmailConfirmationNeeded)).observeOn(AndroidSchedulers.mainThread()).subscribe(loginResultConsumer, new ErrorLogger(5, errorHandler)));
                    return;
                }
                String str4 = profilePresenter.phoneNumber;
                // Uses the same fallback as the other modes, but with the phone update alone.
                profilePresenter.disposables.add(accountService2.updatePhoneNumber(tempToken, str4).map(new ConstantFlagFunction(0, isEmailConfirmationNeeded)).onErrorReturnItem(Boolean.valueOf(isEmailConfirmationNeeded)).observeOn(AndroidSchedulers.mainThread()).subscribe(loginResultConsumer, new ErrorLogger(4, errorHandler)));
                return;
            }
        }
    }
}
