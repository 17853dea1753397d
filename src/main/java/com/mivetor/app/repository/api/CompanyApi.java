/*
 * Fetches a company's invitation link and sends email invitations on that company's behalf.
 */
package com.mivetor.app.repository.api;

import com.mivetor.app.models.api.InvitationLink;
import com.mivetor.app.models.api.InviteByEmailForm;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface CompanyApi {
    @GET("/api/v1/companies/{companyId}/invitation_link")
    Observable<InvitationLink> getInvitationLink(@Path("companyId") String companyId);
    /**
     * This overload adds a courseId query. Retrofit drops a null query value, so passing null
     * sends the same request as the one-argument form.
     */
    @GET("/api/v1/companies/{companyId}/invitation_link")
    Observable<InvitationLink> getInvitationLink(@Path("companyId") String companyId,@Query("courseId") String courseId);
    /**
     * The company comes from the path, and the invitees come from the form body serialized by the
     * converter.
     */
    @POST("/api/v1/companies/{companyId}/invite_by_email")
    Observable<ResponseBody> inviteByEmail(@Path("companyId") String companyId, @Body InviteByEmailForm form);
}
