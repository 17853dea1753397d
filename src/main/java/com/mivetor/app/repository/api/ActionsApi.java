package com.mivetor.app.repository.api;

import com.mivetor.app.models.api.ActionRequestForm;
import com.mivetor.app.models.api.CertificateUrlResponse;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;

import xx.n_2;

/**
 * Every POST here sends an ActionRequestForm body, except certificate, which returns a typed
 * CertificateUrlResponse, and deleteAssessments, which takes a path value.
 */
public interface ActionsApi {
    @POST("/api/v1/studies/shared")
    n_2<ResponseBody> studyShare(@Body ActionRequestForm form);

    @POST("/api/v1/studies/unshared")
    n_2<ResponseBody> studyUnshare(@Body ActionRequestForm form);

    @POST("/api/v1/studies/liked")
    n_2<ResponseBody> studyLiked(@Body ActionRequestForm form);

    @POST("/api/v1/studies/unliked")
    n_2<ResponseBody> studyUnliked(@Body ActionRequestForm form);

    @POST("/api/v1/studies/like/seen")
    n_2<ResponseBody> studyLikeSeen(@Body ActionRequestForm form);

    @POST("/api/v1/studies/time_spent")
    n_2<ResponseBody> studyTimeSpent(@Body ActionRequestForm form);

    @POST("/api/v1/studies/reminder")
    n_2<ResponseBody> studyReminder(@Body ActionRequestForm form);

    @POST("/api/v1/studies/answered")
    n_2<ResponseBody> studyAnswered(@Body ActionRequestForm form);

    @POST("/api/v1/studies/viewed")
    n_2<ResponseBody> studyViewed(@Body ActionRequestForm form);

    @POST("/api/v1/studies/notes_saved")
    n_2<ResponseBody> saveNotes(@Body ActionRequestForm form);

    @POST("/api/v1/studies/certificate")
    n_2<CertificateUrlResponse> studiesCertificate(@Body ActionRequestForm form);

    /**
     * The path value is one combined segment; Retrofit percent-encodes it, so any slash inside it
     * is escaped rather than splitting the path.
     */
    @DELETE("/api/v1/studies/{companyIdCourseId}/assessments")
    n_2<ResponseBody> deleteAssessments(@Path("companyIdCourseId") String companyIdCourseId);

    @POST("/api/v1/rewards/seen")
    n_2<ResponseBody> rewardSeen(@Body ActionRequestForm form);

    @POST("/api/v1/rewards/rated")
    n_2<ResponseBody> rewardRated(@Body ActionRequestForm form);
}
