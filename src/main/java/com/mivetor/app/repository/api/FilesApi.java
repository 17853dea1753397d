/*
 * Downloads a file from any absolute URL. @Streaming leaves the body unbuffered, so the caller
 * must read it and close it.
 */
package com.mivetor.app.repository.api;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import io.reactivex.Observable;

public interface FilesApi {
    @GET
    @Streaming
    Observable<ResponseBody> getFile(@Url String url);
}
