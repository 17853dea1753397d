/*
 * Sends chat messages, marks chats as read and deletes single messages. Each call is an RxJava
 * Observable whose request starts on subscription.
 */
package com.mivetor.app.repository.api;

import com.mivetor.app.models.api.ChatForm;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;

import io.reactivex.Observable;

public interface ChatApi {
    @POST("/api/v1/chat")
    Observable<ResponseBody> sendChatMessage(@Body ChatForm chatForm);

    @POST("/api/v1/chat/read")
    Observable<ResponseBody> chatRead(@Body ChatForm chatForm);

    /**
     * urn and messageId are each percent-encoded into their own segment, so a slash in either
     * value cannot change the route.
     */
    @DELETE("/api/v1/chat/urn/{urn}/message/{messageId}")
    Observable<ResponseBody> deleteMessage(
            @Path("urn") String urn,
            @Path("messageId") String messageId);


}
