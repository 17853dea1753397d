/*
 * Checks for a newer Android app version and posts named app events. A versionCode of 42 gives
 * /api/v1/admin/app_version_check/android/42, while a null versionCode makes Retrofit throw.
 */
package com.mivetor.app.repository.api;

import com.mivetor.app.models.api.CheckVersionResponse;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import io.reactivex.Observable;

public interface AppApi {
    @GET("/api/v1/admin/app_version_check/android/{versionCode}")
    Observable<CheckVersionResponse> hasUpdateRX(@Path("versionCode") Integer versionCode);

    @POST("api/v1/events/app/{eventName}")
    Observable<ResponseBody> sendEvent(@Path("eventName") String eventName);
}
