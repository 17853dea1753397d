/*
 * Sends the user's marketing consent to the business API as metadata, stamped with the current
 * time, and runs the request on the IO scheduler. The same BusinessRepository is exposed as both
 * api and apiClient, next to an UploadManager held as repository.
 */
package app.dispatch;

import io.reactivex.schedulers.Schedulers;
import com.mivetor.app.models.api.UserMetadataMarketingPayload;
import com.mivetor.app.models.api.UserMetadataPayload;
import com.google.gson.Gson;

import app.di2.BusinessRepository;
import app.di2.UploadManager;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public final class MarketingMetadataUpdater {
    public final BusinessRepository api;
    // Callers read the repository under this name too.
    public final BusinessRepository apiClient;
    public final UploadManager repository;

    @Inject
    public MarketingMetadataUpdater(BusinessRepository apiRepository, UploadManager localRepository) {
        this.api = apiRepository;
        this.apiClient = apiRepository;
        this.repository = localRepository;
    }

    public final Observable<ResponseBody> sendMarketingMetadata(boolean isAllowed) {
        // Wall-clock milliseconds taken when the method is called, not when the Observable is
        // subscribed, so a delayed subscribe still sends this earlier time.
        long currentTime = System.currentTimeMillis();

        BusinessRepository businessRepository = this.api;

        // The marketing consent is sent as a JSON string inside the metadata payload.
        UserMetadataPayload userMetadata = new UserMetadataPayload(
                new Gson().toJson(
                        new UserMetadataMarketingPayload(currentTime, isAllowed)
                )
        );

        // The request goes through the repository's own api field; only subscribeOn is set, so
        // results arrive on an IO thread unless the caller switches threads.
        return businessRepository.api.updateMarketingMetadata(userMetadata)
                .subscribeOn(Schedulers.io());
    }
}
