/*
 * Posts a send_to_me request for one reward of one course. Both ids fill encoded path segments,
 * and a null id makes Retrofit throw.
 */
package com.mivetor.app.repository.api;

import okhttp3.ResponseBody;

import retrofit2.http.POST;
import retrofit2.http.Path;

import io.reactivex.Observable;

public interface RewardApi {

    @POST("/api/v1/editor/reward/{courseId}/{rewardId}/send_to_me")
    Observable<ResponseBody> sendToMeReward(@Path("courseId") String courseId, @Path("rewardId") String rewardId);

}
