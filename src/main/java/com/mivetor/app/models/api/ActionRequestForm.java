/*
 * Mutable request body that carries only the action fields a caller chooses to set. Every field
 * starts null and changes only through its setter. There are no getters, so the values leave the
 * object only when something reads the fields directly, such as a reflection-based JSON
 * serializer. The numeric and flag fields use boxed types, so an unset value stays null instead of
 * defaulting to 0 or false.
 */
package com.mivetor.app.models.api;

/**
 * Collection of all fields that may be sent in a request to an action.
 * Just instantiate, set field of interest and make request.
 */
public class ActionRequestForm {
    /**
     * Every field may be null, and only the fields a caller sets carry a value, so one form can
     * serve requests that need different subsets.
     */
    private String certSigner;
    private String answer;
    private Integer secondsUsed;
    /**
     * reminderAt and secondsSpent are Long, while secondsUsed and rating are Integer. Each setter
     * takes the same boxed type as its field, so a null argument is stored unchanged.
     */
    private Long reminderAt;
    private String actionId;
    private String chapterId;
    private String contentType;
    private String courseId;
    private String notes;
    private Integer rating;
    private Long secondsSpent;
    private String title;
    private String thumbnail;
    private String rewardId;
    private Boolean retriesBlocked;
    private String userId;
    private String userFullName;
    private String companyId;

    /**
     * Sets nothing, so all eighteen fields start null. The setters are final and return void, so
     * calls cannot be chained; set each field in its own statement.
     */
    public ActionRequestForm() {

    }

    public final void setActionId(final String actionId) {
        this.actionId = actionId;
    }

    public final void setAnswer(final String answer) {
        this.answer = answer;
    }

    public final void setCertSigner(final String certSigner) {
        this.certSigner = certSigner;
    }

    public final void setChapterId(final String chapterId) {
        this.chapterId = chapterId;
    }

    public final void setCompanyId(final String companyId) {
        this.companyId = companyId;
    }

    public final void setContentType(final String contentType) {
        this.contentType = contentType;
    }

    public final void setCourseId(final String courseId) {
        this.courseId = courseId;
    }

    public final void setNotes(final String notes) {
        this.notes = notes;
    }

    public final void setRating(final Integer rating) {
        this.rating = rating;
    }

    public final void setReminderAt(final Long reminderAt) {
        this.reminderAt = reminderAt;
    }

    public final void setRetriesBlocked(final Boolean retriesBlocked) {
        this.retriesBlocked = retriesBlocked;
    }

    public final void setRewardId(final String rewardId) {
        this.rewardId = rewardId;
    }

    public final void setSecondsSpent(final Long secondsSpent) {
        this.secondsSpent = secondsSpent;
    }

    public final void setSecondsUsed(final Integer secondsUsed) {
        this.secondsUsed = secondsUsed;
    }

    public final void setThumbnail(final String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }

    public final void setUserFullName(final String userFullName) {
        this.userFullName = userFullName;
    }

    public final void setUserId(final String userId) {
        this.userId = userId;
    }
}
