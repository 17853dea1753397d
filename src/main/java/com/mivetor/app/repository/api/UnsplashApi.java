/*
 * Lists and searches images, returning parsed models rather than raw bodies. The paths carry no
 * /api/v1 prefix, so the host comes from this interface's base URL.
 */
package com.mivetor.app.repository.api;

import com.mivetor.app.models.api.UnsplashImage;
import com.mivetor.app.models.api.UnsplashSearchResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface UnsplashApi {

    // List photos.
    @GET("/photos")
    Observable<List<UnsplashImage>> getImages(@Query("order_by") String order,
                                              @Query("per_page") int per_page
    );

    // Search photos
    @GET("/search/photos")
    Observable<UnsplashSearchResponse> searchImages(@Query("query") String query,
                                                    @Query("per_page") int per_page
    );

}
