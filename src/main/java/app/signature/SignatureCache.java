/*
 * Caches a signature response for each subscription in memory. `getSignature` returns the cached
 * response while its expiry is in the future. Otherwise it requests signatures for the course,
 * subscription and user keys on the io scheduler, delivers them on the main thread and retries
 * twice. A success stores the response through SignatureCacheCallback, and an error removes the
 * entry.
 */
package app.signature;

import android.text.TextUtils;

import app.di2.BusinessRepository;
import app.util.StringUtils;

import com.mivetor.app.models.api.SignatureResponse;
import com.mivetor.app.repository.app.PreferencesStore;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;

@Singleton
public final class SignatureCache {

    public final BusinessRepository api;
    public final PreferencesStore userRepository;
    /**
     * Maps subscription ids to SignatureResponse. The map is concurrent because the callbacks
     * write from the main thread outside the synchronized `getSignature`.
     */
    public final ConcurrentHashMap signatureCache = new ConcurrentHashMap<>();
    public final ConcurrentHashMap pendingRequests = new ConcurrentHashMap<>();

    @Inject
    public SignatureCache(BusinessRepository api, PreferencesStore userRepository) {
        this.api = api;
        this.userRepository = userRepository;
    }

    /**
     * Order of the keys is course, subscription, user; only the course key is built from the
     * course id part of the subscription id (course:p1 for c1-p1), the key the content downloads read.
     */
    public final List<String> buildCacheKeys(String subscriptionId) {
        return Arrays.asList(
                String.format("course:%s", StringUtils.getCourseId(subscriptionId)),
                String.format("subscription:%s", subscriptionId),
                String.format("user:%s", userRepository.getUserId()));
    }

    public final synchronized Observable<SignatureResponse> getSignature(final String subscriptionId){
        // `expiresAt` is compared with System.currentTimeMillis, so it must be epoch milliseconds;
        // an entry that expires at exactly the current time counts as stale.
        if (signatureCache.containsKey(subscriptionId) && ((SignatureResponse) signatureCache.get(subscriptionId)).getExpiresAt() > System.currentTimeMillis()){
            return Observable.just((SignatureResponse) signatureCache.get(subscriptionId));
        }
        Observable request;
        if (pendingRequests.containsKey(subscriptionId)){
            request = (Observable) pendingRequests.get(subscriptionId);
        } else {
            String keys = TextUtils.join(",", buildCacheKeys(subscriptionId));
            // retry(2) allows up to three attempts. replay(1).autoConnect starts the request at
            // the first subscriber and replays the last response to later ones.
            io.reactivex.observables.ConnectableObservable replayed = api.apiService.getCloudfrontSignatures(keys).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).retry(2L).replay(1);
            request = replayed.autoConnect();
        }
        return request.doOnNext(new SignatureCacheCallback(this, subscriptionId, 0))
                .doOnError(new SignatureCacheCallback(this, subscriptionId, 1));

    }
}
