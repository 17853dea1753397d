package com.mivetor.app.repository.api;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import xx.n_2;

public interface FilesApi {
    /**
     * Streaming keeps the body unbuffered, so the caller must read and close the ResponseBody.
     */
    @GET
    @Streaming
    n_2<ResponseBody> getFile(@Url String url);
}
