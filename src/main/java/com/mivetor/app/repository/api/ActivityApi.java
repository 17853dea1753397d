/*
 * Reads and clears the user's activity notifications. Each call returns an RxJava Observable that
 * sends its request on subscription. The two reads share three boolean filters, and the clear
 * calls take matching flags that choose which kinds of notification are affected. The flags are
 * primitives, so each one is always sent as true or false and none can be left out.
 */
package com.mivetor.app.repository.api;

import com.mivetor.app.models.notifications.ActivityNotification;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface ActivityApi {
    @GET("/api/v1/activity/notifications")
    Observable<ActivityNotification> getActivityNotifications(
            @Query("includePrivateChatNotifications") boolean includePrivateChatNotifications,
            @Query("includeEditorNotifications") boolean includeEditorNotifications,
            @Query("includeInactiveSubscriptions") boolean includeInactiveSubscriptions);

    /**
     * Takes the same filters as the call above, narrowed to one subscription. A null
     * subscriptionId makes Retrofit throw, because path values cannot be null.
     */
    @GET("/api/v1/activity/notifications/{subscriptionId}")
    Observable<ActivityNotification> getActivityNotificationsPerSubscription(
            @Path("subscriptionId") String subscriptionId,
            @Query("includePrivateChatNotifications") boolean includePrivateChatNotifications,
            @Query("includeEditorNotifications") boolean includeEditorNotifications,
            @Query("includeInactiveSubscriptions") boolean includeInactiveSubscriptions);

    /**
     * Bulk clear. For example, allSubscriptions true with both kind flags false is sent as
     * ?allSubscriptions=true&privateChatNotifications=false&editorNotifications=false.
     */
    @POST("/api/v1/activity/notifications/clear")
    Observable<ResponseBody> clearAllNotifications(
            @Query("allSubscriptions") boolean allSubscriptions,
            @Query("privateChatNotifications") boolean privateChatNotifications,
            @Query("editorNotifications") boolean editorNotifications);

    @POST("/api/v1/activity/notifications/clear/{companyIdCourseId}")
    Observable<ResponseBody> clearNotificationBySubscriptionId(
            @Path("companyIdCourseId") String companyIdCourseId,
            @Query("privateChatNotifications") boolean privateChatNotifications,
            @Query("editorNotifications") boolean editorNotifications);

    /**
     * Clears a single notification. The id is percent-encoded into one path segment.
     */
    @POST("/api/v1/activity/notifications/clearbyid/{notificationId}")
    Observable<ResponseBody> clearNotificationById(
            @Path("notificationId") String notificationId);
}
