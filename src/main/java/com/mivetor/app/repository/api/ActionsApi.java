/*
 * Declares the Retrofit endpoints that report a user's actions on studies and rewards, such as
 * sharing, liking, viewing, answering and rating. Each method returns an RxJava Observable, and
 * the HTTP request is made only when that Observable is subscribed. Every POST sends an
 * ActionRequestForm body, serialized by the converter of the Retrofit instance. Every path starts
 * with a slash, so Retrofit resolves it from the host root and ignores any path in the base URL.
 */
package com.mivetor.app.repository.api;

import com.mivetor.app.models.api.ActionRequestForm;
import com.mivetor.app.models.api.CertificateUrlResponse;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;

import io.reactivex.Observable;

public interface ActionsApi {
    @POST("/api/v1/studies/shared")
    Observable<ResponseBody> studyShare(@Body ActionRequestForm form);

    @POST("/api/v1/studies/unshared")
    Observable<ResponseBody> studyUnshare(@Body ActionRequestForm form);

    @POST("/api/v1/studies/liked")
    Observable<ResponseBody> studyLiked(@Body ActionRequestForm form);

    @POST("/api/v1/studies/unliked")
    Observable<ResponseBody> studyUnliked(@Body ActionRequestForm form);

    @POST("/api/v1/studies/like/seen")
    Observable<ResponseBody> studyLikeSeen(@Body ActionRequestForm form);

    @POST("/api/v1/studies/time_spent")
    Observable<ResponseBody> studyTimeSpent(@Body ActionRequestForm form);

    @POST("/api/v1/studies/reminder")
    Observable<ResponseBody> studyReminder(@Body ActionRequestForm form);

    @POST("/api/v1/studies/answered")
    Observable<ResponseBody> studyAnswered(@Body ActionRequestForm form);

    @POST("/api/v1/studies/viewed")
    Observable<ResponseBody> studyViewed(@Body ActionRequestForm form);

    @POST("/api/v1/studies/notes_saved")
    Observable<ResponseBody> saveNotes(@Body ActionRequestForm form);

    /**
     * Unlike the other POSTs here, the reply is converted into a CertificateUrlResponse model. The
     * others hand back a raw ResponseBody, which the caller must consume or close.
     */
    @POST("/api/v1/studies/certificate")
    Observable<CertificateUrlResponse> studiesCertificate(@Body ActionRequestForm form);

    /**
     * This is the only call without a form. Retrofit percent-encodes companyIdCourseId into one
     * segment, so a slash inside the value cannot add a path level.
     */
    @DELETE("/api/v1/studies/{companyIdCourseId}/assessments")
    Observable<ResponseBody> deleteAssessments(@Path("companyIdCourseId") String companyIdCourseId);

    @POST("/api/v1/rewards/seen")
    Observable<ResponseBody> rewardSeen(@Body ActionRequestForm form);

    @POST("/api/v1/rewards/rated")
    Observable<ResponseBody> rewardRated(@Body ActionRequestForm form);
}
