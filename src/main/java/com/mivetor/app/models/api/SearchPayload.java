/*
 * Payload of a search hit; of its four string fields, only companyIdCourseId is exposed.
 */
package com.mivetor.app.models.api;

public class SearchPayload {
    private String chapterId;
    private String action;
    private String actionId;
    private String companyIdCourseId;

    public final String getCompanyIdCourseId() {
        return companyIdCourseId;
    }
}
