/*
 * Plain data object for one action within a course and chapter, carrying text, media URLs, answer
 * data, flags and progress values. Every field has package access, so ActionModel$$Parcelable, in
 * the same package, reads and writes them directly instead of through the getters and setters, and
 * the @Parcel annotation marks the class for Parceler. The accessors do no validation and no
 * copying.
 */
package com.mivetor.app.models.viewmodels;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ActionModel {
    String actionId;
    String alternateText;
    /**
     * hints and notes may be null or empty; the parcel wrapper keeps the two cases apart, so null
     * stays null and empty stays empty across a round trip.
     */
    List<String> hints;
    String title;
    String contentType;
    int lives;
    String placeholderAnswer;
    /**
     * Unlike the other strings it starts non-null, but both the setter and a parcel read overwrite
     * it, so it can still end up null.
     */
    String placeholderAnswerAugmented = "";
    String description;
    String imageUrl;
    String answer;
    String audioUrl;
    /**
     * The five Boolean fields, shared, isLocked, actionVisible, actionCompleted and actionViewed,
     * have three states: true, false, and null for not set. The wrapper writes the null state with
     * its own marker.
     */
    Boolean shared;
    Boolean isLocked;
    Boolean actionVisible;
    List<String> notes;
    /**
     * Primitive boolean fields default to false and can never be null.
     */
    boolean retriesBlocked;
    int interactionTime;
    boolean denyContentCopy;
    String contentUrl;
    long reminder;
    Boolean actionCompleted;
    String chapterId;
    /**
     * contentUrl, contentUrlOrg and contentUrl_720p are independent strings; nothing in this class
     * chooses between them, and contentUrlOrgEnabled is stored apart from contentUrlOrg.
     */
    String contentUrl_720p;
    Boolean actionViewed;
    String courseId;
    String contentUrlOrg;
    boolean completedByReminder;
    int order;
    /**
     * secondsUsed and reminder are longs, so the wrapper must write and read them with the long
     * calls.
     */
    long secondsUsed;
    String linkContentType;
    String companyId;
    String userId;
    String userAction;
    boolean mcPoolingEnabled;
    boolean contentUrlOrgEnabled;
    boolean wallDisabled;
    boolean hasFeedback;
    boolean hasNewFeedback;
    boolean studyLocked;
    boolean singleChoice;

    /**
     * Sets only the five identifiers; every other field keeps its default of null, 0 or false,
     * except placeholderAnswerAugmented, which keeps its initializer.
     */
    public ActionModel(String companyId, String courseId, String chapterId, String actionId, String userId) {
        super();
        this.companyId = companyId;
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.actionId = actionId;
        this.userId = userId;
    }
    /**
     * The parcel wrapper calls this to create an empty instance and then fills every field from
     * the parcel.
     */
    public ActionModel(){}

    /**
     * The Boolean getters return null when a value was never set, and unboxing that null into a
     * boolean throws NullPointerException, so callers check for null or compare against
     * Boolean.TRUE.
     */
    public Boolean getActionCompleted() {

        return actionCompleted;
    }

    public String getActionId() {
        return actionId;
    }

    public Boolean getActionViewed() {
        return actionViewed;
    }

    public Boolean getActionVisible() {
        return actionVisible;
    }

    public String getAlternateText() {
        return alternateText;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getContentUrlOrg() {
        return contentUrlOrg;
    }

    public String getContentUrl_720p() {
        return contentUrl_720p;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this model.
     */
    public List<String> getHints() {
        return hints;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getInteractionTime() {
        return interactionTime;
    }

    public String getLinkContentType() {
        return linkContentType;
    }

    public int getLives() {
        return lives;
    }

    /**
     * Reads the field isLocked, although the getter and setter are named getLocked and setLocked.
     */
    public Boolean getLocked() {
        return isLocked;
    }

    public List<String> getNotes() {
        return notes;
    }

    public int getOrder() {
        return order;
    }

    public String getPlaceholderAnswer() {
        return placeholderAnswer;
    }

    public String getPlaceholderAnswerAugmented() {
        return placeholderAnswerAugmented;
    }

    public long getReminder() {
        return reminder;
    }

    public long getSecondsUsed() {
        return secondsUsed;
    }

    public Boolean getShared() {
        return shared;
    }

    public String getTitle() {
        return title;
    }

    public String getUserAction() {
        return userAction;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isCompletedByReminder() {
        return completedByReminder;
    }

    public boolean isContentUrlOrgEnabled() {
        return contentUrlOrgEnabled;
    }

    public boolean isDenyContentCopy() {
        return denyContentCopy;
    }

    public boolean isHasFeedback() {
        return hasFeedback;
    }

    public boolean isHasNewFeedback() {
        return hasNewFeedback;
    }

    public boolean isMcPoolingEnabled() {
        return mcPoolingEnabled;
    }

    public boolean isRetriesBlocked() {
        return retriesBlocked;
    }

    public boolean isSingleChoice() {
        return singleChoice;
    }

    public boolean isStudyLocked() {
        return studyLocked;
    }

    public boolean isWallDisabled() {
        return wallDisabled;
    }

    /**
     * Setters assign without checks, so any value is accepted, including null for strings, lists
     * and Booleans.
     */
    public void setActionCompleted(Boolean actionCompleted) {
        this.actionCompleted = actionCompleted;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setActionViewed(Boolean actionViewed) {
        this.actionViewed = actionViewed;
    }

    public void setActionVisible(Boolean actionVisible) {
        this.actionVisible = actionVisible;
    }

    public void setAlternateText(String alternateText) {
        this.alternateText = alternateText;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompletedByReminder(boolean completedByReminder) {
        this.completedByReminder = completedByReminder;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setContentUrlOrg(String contentUrlOrg) {
        this.contentUrlOrg = contentUrlOrg;
    }

    public void setContentUrlOrgEnabled(boolean contentUrlOrgEnabled) {
        this.contentUrlOrgEnabled = contentUrlOrgEnabled;
    }

    public void setContentUrl_720p(String contentUrl_720p) {
        this.contentUrl_720p = contentUrl_720p;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setDenyContentCopy(boolean denyContentCopy) {
        this.denyContentCopy = denyContentCopy;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHasFeedback(boolean hasFeedback) {
        this.hasFeedback = hasFeedback;
    }

    public void setHasNewFeedback(boolean hasNewFeedback) {
        this.hasNewFeedback = hasNewFeedback;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show through getHints
     * and are what the wrapper writes.
     */
    public void setHints(List<String> hints) {
        this.hints = hints;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInteractionTime(int interactionTime) {
        this.interactionTime = interactionTime;
    }

    public void setLinkContentType(String linkContentType) {
        this.linkContentType = linkContentType;
    }

    public void setLives(int lives) {
        this.lives = lives;
    }

    /**
     * Accepts null, which the wrapper writes as its null marker and reads back as null.
     */
    public void setLocked(Boolean locked) {
        isLocked = locked;
    }

    public void setMcPoolingEnabled(boolean mcPoolingEnabled) {
        this.mcPoolingEnabled = mcPoolingEnabled;
    }

    /**
     * As with hints, the reference is kept and not copied.
     */
    public void setNotes(List<String> notes) {
        this.notes = notes;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPlaceholderAnswer(String placeholderAnswer) {
        this.placeholderAnswer = placeholderAnswer;
    }

    public void setPlaceholderAnswerAugmented(String placeholderAnswerAugmented) {
        this.placeholderAnswerAugmented = placeholderAnswerAugmented;
    }

    public void setReminder(long reminder) {
        this.reminder = reminder;
    }

    public void setRetriesBlocked(boolean retriesBlocked) {
        this.retriesBlocked = retriesBlocked;
    }

    public void setSecondsUsed(long secondsUsed) {
        this.secondsUsed = secondsUsed;
    }

    public void setShared(Boolean shared) {
        this.shared = shared;
    }

    public void setSingleChoice(boolean singleChoice) {
        this.singleChoice = singleChoice;
    }

    public void setStudyLocked(boolean studyLocked) {
        this.studyLocked = studyLocked;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserAction(String userAction) {
        this.userAction = userAction;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWallDisabled(boolean wallDisabled) {
        this.wallDisabled = wallDisabled;
    }
}
