/*
 * Deletes a journey post from a subscription's wall and marks that wall as seen.
 */
package com.mivetor.app.repository.api;

import okhttp3.ResponseBody;

import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;

import io.reactivex.Observable;

public interface WallApi {
    @DELETE("/api/v1/walls/{subscriptionId}/post/{shareId}")
    Observable<ResponseBody> deleteJourneyPost(
            @Path("subscriptionId") String subscriptionId,
            @Path("shareId") String shareId);


    /**
     * This path has no leading slash, unlike deleteJourneyPost, so it resolves relative to the
     * base URL's path. The two calls share a prefix only when that base path is the root.
     */
    @POST("api/v1/walls/{subscriptionId}/seen")
    Observable<ResponseBody> wallsSeen(
            @Path("subscriptionId") String subscriptionId);
}
