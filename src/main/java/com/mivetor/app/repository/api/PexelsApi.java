/*
 * Lists curated images or searches them by keyword, with perPage setting the page size. The paths
 * have no /api/v1 prefix, so the host comes entirely from the base URL this interface is built
 * with.
 */
package com.mivetor.app.repository.api;

import com.mivetor.app.models.api.PexelsResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface PexelsApi {

    @GET("/v1/curated")
    Observable<PexelsResponse> getImages(@Query("per_page") int perPage);

    @GET("/v1/search")
    Observable<PexelsResponse> searchImages(@Query("query") String query, @Query("per_page") int perPage);
}
