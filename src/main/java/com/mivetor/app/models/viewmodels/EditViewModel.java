/*
 * Holds a text string with its content type, the organization, course, chapter and action ids it
 * belongs to, and three display flags. It has no setters: the constructor sets every field, and
 * EditViewModel$$Parcelable assigns them directly through package access.
 */
package com.mivetor.app.models.viewmodels;

import org.parceler.Parcel;

@Parcel

public class EditViewModel {
    String  text,contentType,organizationId,courseId,chapterId,actionId;
    boolean showExplain,canGenerateText,showIndents;

    /**
     * Strings and booleans are mixed in the parameter list, with showExplain and showIndents
     * before the ids and canGenerateText last, so swapped boolean arguments still compile.
     */
    public EditViewModel(String text, String contentType, boolean showExplain, boolean showIndents, String organizationId, String courseId, String chapterId, String actionId, boolean canGenerateText) {
        this.text = text;
        this.contentType = contentType;
        this.showExplain = showExplain;
        this.showIndents = showIndents;
        this.organizationId = organizationId;
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.actionId = actionId;
        this.canGenerateText = canGenerateText;
    }
    /**
     * Leaves the strings null and the flags false; the parcel wrapper uses it before filling in
     * the fields.
     */
    public EditViewModel(){

    }

    public String getActionId() {
        return actionId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getText() {
        return text;
    }

    public boolean isCanGenerateText() {
        return canGenerateText;
    }

    public boolean isShowExplain() {
        return showExplain;
    }
    public boolean isShowIndents() {
        return showIndents;
    }
}
