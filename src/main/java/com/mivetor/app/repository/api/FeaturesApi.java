/*
 * Fetches feature data. The limit=2 query is fixed in the template, so no call can request a
 * different count.
 */
package com.mivetor.app.repository.api;

import com.mivetor.app.models.api.FeatureData;

import retrofit2.http.GET;

import io.reactivex.Observable;

public interface FeaturesApi {
    @GET("/api/v1/integrations/webflow/features?limit=2")
    Observable<FeatureData> getFeatures();

}
