/*
 * Requests the device's IP address from the admin API on the IO scheduler and passes each response
 * to a SwitchingCallbackAdapter bound to this fetcher, which also holds a PreferencesStore.
 */
package app.dispatch;

import io.reactivex.schedulers.Schedulers;
import com.mivetor.app.models.api.IpAddressResponse;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.repository.app.PreferencesStore;

import app.di2.AdminRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public final class IpAddressFetcher {
    public final AdminRepository api;
    public final PreferencesStore repository;

    @Inject
    public IpAddressFetcher(AdminRepository api, PreferencesStore repository) {
        this.api = api;
        this.repository = repository;
    }

    // Falls back to an empty response when the request fails.
    public final Observable<IpAddressResponse> fetchIpAddress() {
        // A failure becomes one default IpAddressResponse followed by completion, and doOnNext
        // runs for that fallback as well as for real responses.
        return this.api.api.getIpAddress()
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(Observable.just(new IpAddressResponse()))
                .doOnNext(new SwitchingCallbackAdapter(0, this));
    }
}
