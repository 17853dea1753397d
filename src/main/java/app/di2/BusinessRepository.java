package app.di2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import com.mivetor.app.repository.api.UserApi;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

/**
 * Singleton wrapper for business-provider calls made through UserApi.
 */
@Singleton
public final class BusinessRepository {
    public final UserApi api;
    // Callers read the user API under these names too.
    public final UserApi apiService;
    public final UserApi service;

    @Inject
    public BusinessRepository(UserApi userApi) {
        this.api = userApi;
        this.apiService = userApi;
        this.service = userApi;
    }

    public final Observable<ResponseBody> connectBusinessProvider(String token) {
        // Adds the Bearer prefix itself, so pass the raw token. The request runs on Schedulers.io() and
        // results arrive on AndroidSchedulers.mainThread().
        return this.api.connectBusinessProvider("Bearer " + token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
