package app.di2;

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

    @Inject
    public BusinessRepository(UserApi userApi) {
        this.api = userApi;
    }

    public final xx.n_2<ResponseBody> connectBusinessProvider(String token) {
        // Adds the Bearer prefix itself, so pass the raw token. The request runs on wy.a_2.c and
        // results arrive on yx.a_2.b().
        return this.api.connectBusinessProvider("Bearer " + token).subscribeOn(wy.a_2.c).observeOn(yx.a_2.b());
    }
}
