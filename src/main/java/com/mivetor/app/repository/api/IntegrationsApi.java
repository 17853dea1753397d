/*
 * Declares the integration endpoints for landing page settings, AI image and text generation, and
 * resetting the text assistant's conversation.
 */
package com.mivetor.app.repository.api;

import com.mivetor.app.models.api.AiImage;
import com.mivetor.app.models.api.GenerateTextRequestBody;
import com.mivetor.app.models.api.GenerateTextResponseBody;
import com.mivetor.app.models.api.LandingPageSettingsResponse;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface IntegrationsApi {
    /**
     * Only companyId varies; the final path segment is a fixed literal.
     */
    @GET("/api/v1/integrations/companies/landingPages/{companyId}/6f4e9b3d-12ac-84b7-9e5f-bf29ac7e3d6a")
    Observable<LandingPageSettingsResponse> getLandingPages(@Path("companyId") String companyId);

    /**
     * This POST carries only query parameters. Retrofit sends an empty body and leaves any null
     * argument out of the query string.
     */
    @POST("/api/v1/integrations/ai/generateImage")
    Observable<AiImage> generateImage(@Query("input") String input, @Query("courseId") String courseId, @Query("organizationId") String organizationId);

    /**
     * The organization id travels as the organizationid header rather than in the path, and a null
     * value omits that header. Each of the four path values fills one encoded segment, and a null
     * path value throws.
     */
    @POST("/api/v1/integrations/bot/getBotSuggestion/managedbots/ai_content_copilot/{userId}/{courseId}/{chapterId}/{actionId}")
    Observable<GenerateTextResponseBody> generateText(@Body GenerateTextRequestBody body,@Header("organizationid") String organizationId, @Path("userId") String userId, @Path("courseId") String courseId, @Path("chapterId") String chapterId, @Path("actionId") String actionId);

    /**
     * Uses the same managedbots/ai_content_copilot route as generateText, keyed only by userId.
     */
    @POST("/api/v1/integrations/bot/resetBotConversation/managedbots/ai_content_copilot/{userId}")
    Observable<ResponseBody> resetBotConversation(@Path("userId") String userId);
}
