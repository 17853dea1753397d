/*
 * Declares most of the user-account endpoints: authentication and sessions, profile and
 * notification settings, subscription state, search, and presigned upload URLs. Each method
 * returns an RxJava Observable whose HTTP request runs only when subscribed. Several calls come in
 * pairs that differ only in an explicit Authorization header parameter. Paths that begin with a
 * slash resolve from the host root, while those without one resolve under the base URL's path. The
 * getCountry and upload calls instead take a full URL.
 */
package com.mivetor.app.repository.api;

import com.mivetor.app.models.api.AuthTokenResponseBody;
import com.mivetor.app.models.api.ChangeEmailForm;
import com.mivetor.app.models.api.ChangeEmailResponse;
import com.mivetor.app.models.api.ChangePasswordForm;
import com.mivetor.app.models.api.ConnectUrlResponse;
import com.mivetor.app.models.api.Country;
import com.mivetor.app.models.api.EmailLinkRequest;
import com.mivetor.app.models.api.GlobalNotificationPayload;
import com.mivetor.app.models.api.JourneyPost;
import com.mivetor.app.models.api.Login;
import com.mivetor.app.models.api.LoginFlowRequest;
import com.mivetor.app.models.api.LoginFlowResponse;
import com.mivetor.app.models.api.LoginSession;
import com.mivetor.app.models.api.OauthTokenRequest;
import com.mivetor.app.models.api.OauthTokenResponse;
import com.mivetor.app.models.api.ProviderForm;
import com.mivetor.app.models.api.RegisterPushToken;
import com.mivetor.app.models.api.RegisterRequest;
import com.mivetor.app.models.api.RegisterResponse;
import com.mivetor.app.models.api.SearchForm;
import com.mivetor.app.models.api.SearchResponse;
import com.mivetor.app.models.api.SignatureResponse;
import com.mivetor.app.models.api.StudyPost;
import com.mivetor.app.models.api.UploadURLResponse;
import com.mivetor.app.models.api.UserLanguagePayload;
import com.mivetor.app.models.api.UserMailChimpMemberUpdatePayload;
import com.mivetor.app.models.api.UserMetadataPayload;
import com.mivetor.app.models.api.UserName;
import com.mivetor.app.models.api.ValidatePasswordForm;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import io.reactivex.Observable;

public interface UserApi {
    @POST("/api/v1/auth/change_email")
    Observable<ChangeEmailResponse> changeEmail(@Body ChangeEmailForm changeEmailForm);

    @POST("/api/v1/auth/change_password")
    Observable<ResponseBody> changePassword(@Body ChangePasswordForm changePasswordForm);

    /**
     * The token goes in a header named Authorization2, separate from the standard Authorization
     * header.
     */
    @POST("api/v1/auth/oauth2/connect_provider")
    Observable<ResponseBody> connectBusinessProvider(@Header("Authorization2") String token);

    @DELETE("/api/v1/users/authenticated")
    Observable<ResponseBody> deleteAccount();

    @POST("api/v1/auth/oauth2/disconnect_provider")
    Observable<ResponseBody> disconnectProvider(@Body ProviderForm providerForm);

    @POST("/api/v1/auth/oauth2/get_auth_token")
    Observable<OauthTokenResponse> getAuthToken(@Body OauthTokenRequest requestToken);

    /**
     * An absolute URL overrides the Retrofit base URL, so this request leaves the app's own API
     * host. The URL is a setting (mivetor.geoip.url), so a run can point it at this machine.
     */
    default Observable<Country> getCountry() {
        return getCountry(System.getProperty("mivetor.geoip.url", "http://ip-api.com/json"));
    }

    /**
     * A relative value here would resolve against the base URL instead of replacing it.
     */
    @GET
    Observable<Country> getCountry(@Url String url);

    /**
     * encoded = true inserts the value unchanged, so a/b.pdf produces
     * /api/v1/files/download_certificate/a/b.pdf with two extra levels. The caller must
     * percent-encode any other reserved character.
     */
    @GET("/api/v1/files/download_certificate/{url}")
    Observable<String> getDownloadCertUrl(@Path(value = "url", encoded = true) String urlToCertificate);

    /**
     * The fixed nativeApp=true stays first. For provider x and app y the request is
     * connect_url/x?nativeApp=true&clientFlow=y, and a null app drops clientFlow.
     */
    @GET("/api/v1/auth/provider/connect_url/{providerName}?nativeApp=true")
    Observable<ConnectUrlResponse> getProviderConnectUrl(@Path(value = "providerName") String provider, @Query("clientFlow") String app);

    @GET("/api/v1/auth/get_auth_token")
    Observable<AuthTokenResponseBody> getPurchaseToken();

    /**
     * The MIME segment is pre-encoded as audio%2Fmp3 so its slash stays inside one segment. Only
     * the size varies: 2048 gives .../audio.mp3/audio%2Fmp3/2048, followed by ?target=, and a null
     * target is dropped.
     */
    @GET("/api/v1/files/s3_presigned_url2/audio.mp3/audio%2Fmp3/{contentLength}")
    Observable<UploadURLResponse> getUrlToUploadAudioRx (@Path("contentLength") long audioSize,@Query("target") String target);

    /**
     * Retrofit percent-encodes mimeType, so image/png becomes image%2Fpng. That is the same form
     * the fixed audio, video, archive and presentation templates spell out by hand.
     */
    @GET("/api/v1/files/s3_presigned_url2/{filename}/{mimeType}/{contentLength}")
    Observable<UploadURLResponse> getUrlToUploadPicRx (@Path("filename") String filename,
                                                       @Path("mimeType") String mimeType,
                                                       @Path("contentLength") long picSize,
                                                       @Query("target") String target);

    /**
     * This is the same request as getUrlToUploadPicRx with an explicit Authorization header. A
     * null token leaves the header out.
     */
    @GET("/api/v1/files/s3_presigned_url2/{filename}/{mimeType}/{contentLength}")
    Observable<UploadURLResponse> getUrlToUploadPicWithTokenRx (@Header("Authorization") String token,
                                                                @Path("filename") String filename,
                                                                @Path("mimeType") String mimeType,
                                                                @Path("contentLength") long picSize,
                                                                @Query("target") String target);
    /**
     * The presentation MIME type is pre-encoded in the template, so only filename, size and target
     * vary.
     */
    @GET("/api/v1/files/s3_presigned_url2/{filename}/application%2Fvnd.openxmlformats-officedocument.presentationml.presentation/{contentLength}")
    Observable<UploadURLResponse> getUrlToUploadPptxRx (@Path("filename") String filename,
                                                        @Path("contentLength") long pptxSize,
                                                        @Query("target") String target);

    @GET("/api/v1/files/s3_presigned_url2/scorm.zip/application%2Fzip/{contentLength}")
    Observable<UploadURLResponse> getUrlToUploadScormRx (@Path("contentLength") long audioSize,@Query("target") String target);

    /**
     * audioSize is just the byte count placed in the contentLength segment of this video template.
     */
    @GET("/api/v1/files/s3_presigned_url2/video.mp4/video%2Fmp4/{contentLength}")
    Observable<UploadURLResponse> getUrlToUploadVidRx (@Path("contentLength") long audioSize,@Query("target") String target);

    /**
     * An explicit User-Agent header replaces OkHttp's default, because OkHttp adds its own only
     * when none is present. Any null header argument is omitted.
     */
    @POST("/api/v1/auth/login")
    Observable<LoginSession> login(@Header("Authorization") String token, @Header("Device") String device, @Header("User-Agent") String userAgent, @Body Login login);

    /**
     * The flag is always sent, for example ?endAllSessions=true.
     */
    @POST("/api/v1/auth/logout")
    Observable<ResponseBody> logout(@Query("endAllSessions") boolean endAllSessions);

    /**
     * The subscription is given in the path, and the post content goes in the converter-serialized
     * JourneyPost body.
     */
    @POST("/api/v1/walls/{subscriptionId}/post2")
    Observable<ResponseBody> notifyFirebaseJourneyPostRx(
            @Path("subscriptionId") String subscriptionId,
            @Body JourneyPost journeyPost);
    @POST("/api/v1/studies/photo/data")
    Observable<ResponseBody> notifyFirebaseStudyPostRx(@Body StudyPost studyPost);

    /**
     * The request is form-encoded, so url is sent as a url= field in an
     * application/x-www-form-urlencoded body, with reserved characters escaped by Retrofit.
     */
    @POST("/api/v1/user/photo/data")
    @FormUrlEncoded
    Observable<ResponseBody> notifyFirebaseUserPicture(@Header("Authorization") String token, @Field("url") String url);

    /**
     * This is the same form post without an Authorization header parameter.
     */
    @POST("/api/v1/user/photo/data")
    @FormUrlEncoded
    Observable<ResponseBody> notifyFirebaseUserPicture(@Field("url") String url);

    /**
     * encoded = true puts the email into the path unchanged, so the caller must percent-encode any
     * reserved characters. The nativeApp=true query is fixed.
     */
    @POST("/api/v1/auth/login_email_link/{email}?nativeApp=true")
    Observable<ResponseBody> provideLoginEmailLink(@Path(value = "email",encoded = true) String email, @Body EmailLinkRequest emailLinkRequest);

    @POST("/api/v1/auth/provide_login_flow")
    Observable<LoginFlowResponse> getLoginFlow(@Header("Authorization") String token, @Body LoginFlowRequest request);

    /**
     * The chatToken argument is sent as the Authorization header, and a null value omits it.
     */
    @POST("/api/v1/auth/register")
    Observable<RegisterResponse> register(@Header("Authorization") String chatToken, @Body RegisterRequest registerRequest);

    @POST("/api/v1/user/register_push_token")
    Observable<ResponseBody> registerPushToken(@Body RegisterPushToken registerPushToken);

    /**
     * The request has no parameters or body; the renewed session comes back as a LoginSession.
     */
    @POST("/api/v1/auth/renew_token")
    Observable<LoginSession> renewAuthToken();

    /**
     * The email is sent as a single form field named email.
     */
    @POST("/api/v1/auth/reset_password")
    @FormUrlEncoded
    Observable<ResponseBody> resetPassword(@Field("email") String email);

    @POST("/api/v1/search")
    Observable<SearchResponse> search(@Body SearchForm searchForm);

    /**
     * The combined id fills one encoded path segment, so a slash inside it cannot split the route.
     */
    @POST("/api/v1/user/current_course/{companyAndCourseId}")
    Observable<ResponseBody> setActiveSubscription(@Path("companyAndCourseId") String companyAndCourseId);

    @POST("/api/v1/user/disabled_notifications")
    Observable<ResponseBody> setGlobalNotification(@Body GlobalNotificationPayload e);

    @POST("/api/v1/user/phone_number")
    @FormUrlEncoded
    Observable<ResponseBody> setPhoneNumber( @Header("Authorization") String chatToken,@Field("phoneNumber") String phoneNumber);

    @POST("/api/v1/user/phone_number")
    @FormUrlEncoded
    Observable<ResponseBody> setPhoneNumber( @Field("phoneNumber") String phoneNumber);

    /**
     * Uses the same single-segment combined id as setActiveSubscription, under the progress route.
     */
    @POST("/api/v1/progress/{companyAndCourseId}/tick")
    Observable<ResponseBody> setProgressTick(@Path("companyAndCourseId") String companyAndCourseId);

    /**
     * The on and off calls differ only in their final literal segment.
     */
    @POST("/api/v1/user/push_notifications/{companyIdCourseId}/off")
    Observable<ResponseBody> setPushNotificationOff(@Path("companyIdCourseId") String companyIdCourseId);

    @POST("/api/v1/user/push_notifications/{companyIdCourseId}/on")
    Observable<ResponseBody> setPushNotificationOn(@Path("companyIdCourseId") String companyIdCourseId);

    /**
     * The number is written as plain text, so -180 gives /api/v1/user/timezone/-180.
     */
    @POST("/api/v1/user/timezone/{timezone}")
    Observable<ResponseBody> setTimezone(@Path("timezone") long timezone);

    @POST("/api/v1/user/language")
    Observable<ResponseBody> setUserLanguage(@Body UserLanguagePayload p);

    @POST("/api/v1/user/name")
    Observable<ResponseBody> setUserName(@Body UserName e);

    /**
     * visibility fills its own path segment unchanged apart from Retrofit's percent-encoding.
     */
    @POST("/api/v1/user/subscriptions/completed/{subscriptionId}/toggle_visibility/{visibility}")
    Observable<ResponseBody> toggleVisibility(@Path("subscriptionId") String subscriptionId, @Path("visibility") String visibility);

    @POST("/api/v1/user/mailchimp")
    Observable<ResponseBody> updateMailChimpMember(@Body UserMailChimpMemberUpdatePayload e);

    @PUT("/api/v1/user/metadata/general")
    Observable<ResponseBody> updateMarketingMetadata(@Body UserMetadataPayload e);

    /**
     * Each map entry becomes a request header, and a null key or value makes Retrofit throw. An
     * absolute url bypasses the base URL, and the RequestBody is sent as given.
     */
    @PUT
    @Streaming
    Observable<Void> upload(@HeaderMap Map<String,String> headers, @Url String url, @Body RequestBody file);

    @DELETE("/api/v1/user/photo")
    Observable<ResponseBody> userPhotoDelete();

    @POST("/api/v1/auth/validate_password")
    Observable<ResponseBody> validatePassword( @Body ValidatePasswordForm e);
    /**
     * All three flags are always sent, because they are primitives.
     */
    @POST("/api/v1/activity/seen")
    Observable<ResponseBody> activitySeen(
            @Query("includePrivateChatNotifications") boolean includePrivateChatNotifications,
            @Query("includeEditorNotifications") boolean includeEditorNotifications,
            @Query("includeInactiveSubscriptions") boolean includeInactiveSubscriptions);

    /**
     * The body maps each key to a list of strings and is serialized by the converter.
     */
    @POST(" /api/v1/user/anonymity_settings")
    Observable<ResponseBody> changeAnonymitySettings( @Body Map<String, List<String>> bodyMap);

    /**
     * encoded = true passes targets through as written, so the caller must percent-encode it. An
     * unescaped & would start a new query parameter.
     */
    @GET("/api/v1/files/get_cloudfront_signatures")
    Observable<SignatureResponse> getCloudfrontSignatures(@Query(value="targets", encoded=true) String targets);

    /**
     * archiveProgram below uses the same route, ending in archive instead of unarchive.
     */
    @POST("/api/v1/user/subscriptions/{subscriptionId}/unarchive")
    Observable<ResponseBody> unarchiveProgram(@Path("subscriptionId") String subscriptionId);

    @POST("/api/v1/user/subscriptions/{subscriptionId}/archive")
    Observable<ResponseBody> archiveProgram(@Path("subscriptionId") String subscriptionId);
}
