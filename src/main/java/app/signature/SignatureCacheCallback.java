/*
 * Action 0 stores the emitted response under the subscription id. Any other action removes the
 * entry, so after an error the next `getSignature` call requests again.
 */
package app.signature;

import com.mivetor.app.models.api.SignatureResponse;

import io.reactivex.functions.Consumer;

public final class SignatureCacheCallback implements Consumer {


    public final SignatureCache cache;
    public final String key;
    public final int action;

    public SignatureCacheCallback(SignatureCache cache, String key, int action){
        this.action = action;
        this.cache = cache;
        this.key = key;
    }
    @Override
    public final void accept(Object obj) {
        switch (action){
            case 0:
                cache.signatureCache.put(key, (SignatureResponse) obj);
                break;
            default: cache.signatureCache.remove(key);
        }
    }
}
