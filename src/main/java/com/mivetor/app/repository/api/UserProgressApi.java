/*
 * Reports chapter progress within a subscription: marking a chapter viewed, unlocking the next
 * chapter and updating a chapter's timestamp. The paths have no leading slash, so they resolve
 * under the base URL's path rather than from the host root.
 */
package com.mivetor.app.repository.api;

import com.mivetor.app.models.api.UnclockNextChapter;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import io.reactivex.Observable;

public interface UserProgressApi {
    @POST("api/v1/progress/{subscriptionId}/chapter/{chapterId}/viewed")
    Observable<ResponseBody> chapterViewed(
            @Path("subscriptionId") String subscriptionId,
            @Path("chapterId") String chapterId);

    /**
     * subscriptionId alone fills the path, and the UnclockNextChapter body is serialized by the
     * converter.
     */
    @POST("api/v1/progress/{subscriptionId}/next")
    Observable<ResponseBody> unlockNextChapter(
            @Path("subscriptionId") String subscriptionId,
            @Body UnclockNextChapter unclockNextChapter);

    /**
     * includeActions=true is fixed in the template, so it is sent on every call.
     */
    @POST("api/v1/progress/{subscriptionId}/chapter/{chapterId}/update_timestamp?includeActions=true")
    Observable<ResponseBody> updateChapterTimestamp(
            @Path("subscriptionId") String subscriptionId,
            @Path("chapterId") String chapterId);
}
