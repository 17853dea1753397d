/*
 * Asks the server for the caller's IP address. The path has no leading slash, so it resolves
 * relative to the base URL's path.
 */
package com.mivetor.app.repository.api;

import com.mivetor.app.models.api.IpAddressResponse;

import retrofit2.http.GET;

import io.reactivex.Observable;

public interface AdminApi {
    @GET("api/v1/admin/my_ip")
    Observable<IpAddressResponse> getIpAddress();
}
