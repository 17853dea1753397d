/*
 * Holds one course step as a Realm object: ids, ordering, texts, media URLs, flags, four time
 * values, a hint list and rewards. Each stored value has a realmGet$/realmSet$ pair from the Realm
 * proxy interface. Every public getter and setter, including the many alias names near the end,
 * goes through those pairs. equals and hashCode compare the stored values, and updateFrom merges
 * another action into this one field by field. A second group of plain fields near the end is kept
 * out of equals, hashCode and updateFrom.
 */
package com.mivetor.app.models.realm;

import com.mivetor.app.models.queue.ITimestamp;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_ActionRealmProxyInterface;

import java.util.Objects;

import app.util.ActivityRouter;

public class Action extends RealmObject implements ITimestamp, com_mivetor_app_models_realm_ActionRealmProxyInterface {

    /**
     * actionId, courseId and chapterId identify the step; updateFrom never writes them, so a merge
     * keeps this record's ids.
     */
    String actionId;

    String courseId;

    String chapterId;

    /**
     * Compared first in equals; setWeight and setOrder both write it.
     */
    int order;
    /**
     * Also returned by getType and written by setKind.
     */
    String contentType;
    /**
     * getFileName reads this field and setPath writes it.
     */
    String contentUrlOrg;
    String userAction;
    String title;
    /**
     * getContent, getSummary and getAnswerKey all return this one field; setDescription is the
     * named setter that writes it.
     */
    String description;
    String placeholderAnswer;
    /**
     * Shared by getContentUrl, getMediaUrl and getVideoUrl; setUrl writes it too.
     */
    String contentUrl;
    /**
     * getDuration returns this value as well.
     */
    int interactionTime;
    /**
     * The four longs are each compared in equals and folded into hashCode by xoring their high and
     * low halves.
     */
    long createdAt;
    long createdAtTree;
    long updatedAt;
    long updatedAtTree;
    boolean contentUrlOrgEnabled;
    String audioUrl;
    boolean singleChoice;
    String contentUrl_720p;
    boolean mcPoolingEnabled;
    String contentUrlAlt;
    String linkMIMEType;
    boolean assessmentsNotStarted;
    /**
     * setEnabled stores the inverse of its argument here.
     */
    boolean invisible;
    String contentUrlThumbnail;
    /**
     * Compared in equals and copied by updateFrom, but not part of hashCode.
     */
    int lives;
    /**
     * getHint exposes only the first entry of this list.
     */
    RealmList<String> hints;
    /**
     * Compared and hashed, but updateFrom never copies it, so a merge keeps this record's reward
     * list.
     */
    RealmList<CourseReward> rewards;

    /**
     * Sets five text fields to an empty string: description, placeholderAnswer, contentUrl,
     * contentUrlOrg and audioUrl. It also sets all four times to zero and both lists to new empty
     * lists. Every other String, such as title or contentType, starts as null, so equals and
     * hashCode must tolerate null references.
     */
    public Action() {
        this.realmSet$description("");
        this.realmSet$placeholderAnswer("");
        this.realmSet$contentUrl("");
        this.realmSet$contentUrlOrg("");
        this.realmSet$createdAt(0);
        this.realmSet$updatedAt(0);
        this.realmSet$createdAtTree(0);
        this.realmSet$updatedAtTree(0);
        this.realmSet$contentUrlOrgEnabled(false);
        this.realmSet$audioUrl("");
        this.realmSet$hints(new RealmList<String>());
        this.realmSet$rewards(new RealmList<CourseReward>());
    }

    /**
     * ITimestamp reads the four stored times under other names: timestamp is createdAt, updatedAt
     * is createdAtTree, syncedAt is updatedAt, and deletedAt is updatedAtTree. Changing a stored
     * time therefore changes what ITimestamp callers see under the mapped name.
     */
    @Override
    public final long getTimestamp() {
        return realmGet$createdAt();
    }

    /**
     * This returns createdAtTree, not the stored updatedAt; getUpdatedAt2 is the accessor that
     * returns that field.
     */
    @Override
    public final long getUpdatedAt() {
        return realmGet$createdAtTree();
    }

    @Override
    public final long getSyncedAt() {
        return realmGet$updatedAt();
    }

    /**
     * Returns updatedAtTree, the same value that getMediaUpdatedAt and getUpdatedAtTree return.
     */
    @Override
    public final long getDeletedAt() {
        return realmGet$updatedAtTree();
    }

    /**
     * Two actions are equal only when they share the exact runtime class and every stored value
     * matches. Primitives compare with != and references with Objects.equals, which counts two
     * nulls as equal. Because of the getClass test, a subclass instance never equals a plain
     * Action. The plain fields declared near the end of the class take no part.
     */
    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Null or a different runtime class returns false before the cast, so the cast below
        // cannot throw.
        if (o == null || getClass() != o.getClass()) return false;

        Action action = (Action) o;

        // The integer checks run before any String comparison, so a different order or interaction
        // time exits early.
        if (realmGet$order() != action.realmGet$order()) return false;
        if (realmGet$interactionTime() != action.realmGet$interactionTime()) return false;
        if (!Objects.equals(realmGet$actionId(), action.realmGet$actionId()))
            return false;
        if (!Objects.equals(realmGet$courseId(), action.realmGet$courseId()))
            return false;
        if (!Objects.equals(realmGet$chapterId(), action.realmGet$chapterId()))
            return false;
        if (!Objects.equals(realmGet$contentType(), action.realmGet$contentType()))
            return false;
        if (!Objects.equals(realmGet$contentUrlOrg(), action.realmGet$contentUrlOrg()))
            return false;
        if (!Objects.equals(realmGet$userAction(), action.realmGet$userAction()))
            return false;
        if (!Objects.equals(realmGet$title(), action.realmGet$title()))
            return false;
        if (!Objects.equals(realmGet$description(), action.realmGet$description()))
            return false;
        if (!Objects.equals(realmGet$placeholderAnswer(), action.realmGet$placeholderAnswer()))
            return false;
        if (realmGet$createdAt() != action.realmGet$createdAt()) return false;
        if (realmGet$createdAtTree() != action.realmGet$createdAtTree()) return false;
        if (realmGet$updatedAt() != action.realmGet$updatedAt()) return false;
        if (realmGet$updatedAtTree() != action.realmGet$updatedAtTree()) return false;
        if (realmGet$contentUrlOrgEnabled() != action.realmGet$contentUrlOrgEnabled())
            return false;
        if (realmGet$assessmentsNotStarted() != action.realmGet$assessmentsNotStarted()) return false;
        if (realmGet$invisible() != action.realmGet$invisible()) return false;
        if (!Objects.equals(realmGet$audioUrl(), action.realmGet$audioUrl()))
            return false;
        if (realmGet$singleChoice() != action.realmGet$singleChoice()) return false;
        if (!Objects.equals(realmGet$contentUrl_720p(), action.realmGet$contentUrl_720p()))
            return false;
        if (realmGet$mcPoolingEnabled() != action.realmGet$mcPoolingEnabled()) return false;
        if (!Objects.equals(realmGet$contentUrlAlt(), action.realmGet$contentUrlAlt()))
            return false;
        if (!Objects.equals(realmGet$contentUrlThumbnail(), action.realmGet$contentUrlThumbnail()))
            return false;
        if (!Objects.equals(realmGet$linkMIMEType(), action.realmGet$linkMIMEType()))
            return false;
        // Both lists go through Objects.equals, so two null lists match, but a null list does not
        // match an empty one.
        if (!Objects.equals(realmGet$rewards(), action.realmGet$rewards()))
            return false;
        if (realmGet$lives() != action.realmGet$lives()) return false;
        if (!Objects.equals(realmGet$hints(), action.realmGet$hints()))
            return false;
        // Reaching this final comparison means every earlier check has already matched.
        return Objects.equals(realmGet$contentUrl(), action.realmGet$contentUrl());
    }

    /**
     * Combines part of what equals compares using the usual 31 * result + h chain, with int
     * overflow wrapping silently. lives and hints are left out, so actions that differ only there
     * hash alike, while equal actions still always get equal hashes. Any field added here must
     * also be compared in equals, or equal actions could hash differently.
     */
    @Override
    public final int hashCode() {
        // A null reference contributes 0 at its step instead of throwing.
        int result = realmGet$actionId() != null ? realmGet$actionId().hashCode() : 0;
        result = 31 * result + (realmGet$courseId() != null ? realmGet$courseId().hashCode() : 0);
        result = 31 * result + (realmGet$chapterId() != null ? realmGet$chapterId().hashCode() : 0);
        result = 31 * result + realmGet$order();
        result = 31 * result + (realmGet$contentType() != null ? realmGet$contentType().hashCode() : 0);
        result = 31 * result + (realmGet$contentUrlOrg() != null ? realmGet$contentUrlOrg().hashCode() : 0);
        result = 31 * result + (realmGet$userAction() != null ? realmGet$userAction().hashCode() : 0);
        result = 31 * result + (realmGet$title() != null ? realmGet$title().hashCode() : 0);
        result = 31 * result + (realmGet$description() != null ? realmGet$description().hashCode() : 0);
        result = 31 * result + (realmGet$placeholderAnswer() != null ? realmGet$placeholderAnswer().hashCode() : 0);
        result = 31 * result + (realmGet$contentUrl() != null ? realmGet$contentUrl().hashCode() : 0);
        result = 31 * result + realmGet$interactionTime();
        // A long folds into an int by xoring its high and low halves: createdAt 0x100000005 gives
        // 1 ^ 5 = 4.
        result = 31 * result + (int) (realmGet$createdAt() ^ (realmGet$createdAt() >>> 32));
        result = 31 * result + (int) (realmGet$createdAtTree() ^ (realmGet$createdAtTree() >>> 32));
        result = 31 * result + (int) (realmGet$updatedAt() ^ (realmGet$updatedAt() >>> 32));
        result = 31 * result + (int) (realmGet$updatedAtTree() ^ (realmGet$updatedAtTree() >>> 32));
        // Each boolean contributes 1 when true and 0 when false.
        result = 31 * result + (realmGet$contentUrlOrgEnabled() ? 1 : 0);
        result = 31 * result + (realmGet$audioUrl() != null ? realmGet$audioUrl().hashCode() : 0);
        result = 31 * result + (realmGet$singleChoice() ? 1 : 0);
        result = 31 * result + (realmGet$contentUrl_720p() != null ? realmGet$contentUrl_720p().hashCode() : 0);
        result = 31 * result + (realmGet$mcPoolingEnabled() ? 1 : 0);
        result = 31 * result + (realmGet$contentUrlAlt() != null ? realmGet$contentUrlAlt().hashCode() : 0);
        result = 31 * result + (realmGet$linkMIMEType() != null ? realmGet$linkMIMEType().hashCode() : 0);
        result = 31 * result + (realmGet$rewards() != null ? realmGet$rewards().hashCode() : 0);
        result = 31 * result + (realmGet$assessmentsNotStarted() ? 1 : 0);
        result = 31 * result + (realmGet$invisible() ? 1 : 0);
        result = 31 * result + (realmGet$contentUrlThumbnail() != null ? realmGet$contentUrlThumbnail().hashCode() : 0);
        return result;
    }

    // Copies every field of the given action that differs from this one; values are read from its fields directly.
    public final void updateFrom(final Action action) {
        // The given action must not be null, since its fields are read at once. Primitives compare
        // with != and references through ActivityRouter.objectsEqual. A setter runs only when a
        // pair differs, so unchanged fields see no write. actionId, courseId, chapterId and
        // rewards are never touched here.
        if (realmGet$order() != action.order)
            realmSet$order(action.order);
        if (!ActivityRouter.objectsEqual(realmGet$contentType(), action.contentType))
            realmSet$contentType(action.contentType);
        if (!ActivityRouter.objectsEqual(realmGet$userAction(), action.userAction))
            realmSet$userAction(action.userAction);
        if (!ActivityRouter.objectsEqual(realmGet$title(), action.title))
            realmSet$title(action.title);
        if (!ActivityRouter.objectsEqual(realmGet$description(), action.description))
            realmSet$description(action.description);
        if (!ActivityRouter.objectsEqual(realmGet$placeholderAnswer(), action.placeholderAnswer))
            realmSet$placeholderAnswer(action.placeholderAnswer);
        if (!ActivityRouter.objectsEqual(realmGet$contentUrl(), action.contentUrl))
            realmSet$contentUrl(action.contentUrl);
        if (!ActivityRouter.objectsEqual(realmGet$contentUrlOrg(), action.contentUrlOrg))
            realmSet$contentUrlOrg(action.contentUrlOrg);
        if (realmGet$interactionTime() != action.interactionTime)
            realmSet$interactionTime(action.interactionTime);
        if (realmGet$createdAt() != action.createdAt)
            realmSet$createdAt(action.createdAt);
        if (realmGet$createdAtTree() != action.createdAtTree)
            realmSet$createdAtTree(action.createdAtTree);
        if (realmGet$updatedAt() != action.updatedAt)
            realmSet$updatedAt(action.updatedAt);
        if (realmGet$updatedAtTree() != action.updatedAtTree)
            realmSet$updatedAtTree(action.updatedAtTree);
        if (realmGet$contentUrlOrgEnabled() != action.contentUrlOrgEnabled)
            realmSet$contentUrlOrgEnabled(action.contentUrlOrgEnabled);
        if (!ActivityRouter.objectsEqual(realmGet$audioUrl(), action.audioUrl))
            realmSet$audioUrl(action.audioUrl);
        if (realmGet$singleChoice() != action.singleChoice)
            realmSet$singleChoice(action.singleChoice);
        if (!ActivityRouter.objectsEqual(realmGet$contentUrl_720p(), action.contentUrl_720p))
            realmSet$contentUrl_720p(action.contentUrl_720p);
        if (!ActivityRouter.objectsEqual(realmGet$contentUrlThumbnail(), action.contentUrlThumbnail))
            realmSet$contentUrlThumbnail(action.contentUrlThumbnail);
        if (realmGet$mcPoolingEnabled() != action.mcPoolingEnabled)
            realmSet$mcPoolingEnabled(action.mcPoolingEnabled);
        if (!ActivityRouter.objectsEqual(realmGet$contentUrlAlt(), action.contentUrlAlt))
            realmSet$contentUrlAlt(action.contentUrlAlt);
        if (!ActivityRouter.objectsEqual(realmGet$linkMIMEType(), action.linkMIMEType))
            realmSet$linkMIMEType(action.linkMIMEType);
        if (realmGet$assessmentsNotStarted() != action.assessmentsNotStarted)
            realmSet$assessmentsNotStarted(action.assessmentsNotStarted);
        if (realmGet$invisible() != action.invisible)
            realmSet$invisible(action.invisible);
        if (realmGet$lives() != action.lives)
            realmSet$lives(action.lives);
        // The setter in this class assigns the other action's list reference, so afterwards both
        // actions hold the same hints list object.
        if (!ActivityRouter.objectsEqual(realmGet$hints(), action.hints))
            realmSet$hints(action.hints);
    }

    /**
     * Raw accessors: each getter returns its field and each setter assigns it with no check or
     * default, so a null passed in stays null.
     */
    @Override
    public String realmGet$contentUrlOrg() {
        return contentUrlOrg;
    }

    @Override
    public String realmGet$userAction() {
        return userAction;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$placeholderAnswer() {
        return placeholderAnswer;
    }

    @Override
    public String realmGet$contentUrl() {
        return contentUrl;
    }

    @Override
    public long realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public long realmGet$updatedAtTree() {
        return updatedAtTree;
    }

    @Override
    public boolean realmGet$contentUrlOrgEnabled() {
        return contentUrlOrgEnabled;
    }

    @Override
    public String realmGet$audioUrl() {
        return audioUrl;
    }

    @Override
    public boolean realmGet$singleChoice() {
        return singleChoice;
    }

    @Override
    public String realmGet$contentUrl_720p() {
        return contentUrl_720p;
    }

    @Override
    public String realmGet$contentUrlAlt() {
        return contentUrlAlt;
    }

    @Override
    public String realmGet$linkMIMEType() {
        return linkMIMEType;
    }

    @Override
    public boolean realmGet$assessmentsNotStarted() {
        return assessmentsNotStarted;
    }

    @Override
    public String realmGet$contentUrlThumbnail() {
        return contentUrlThumbnail;
    }

    @Override
    public int realmGet$lives() {
        return lives;
    }

    @Override
    public RealmList<String> realmGet$hints() {
        return hints;
    }

    @Override
    public RealmList<CourseReward> realmGet$rewards() {
        return rewards;
    }

    @Override
    public String realmGet$actionId() {
        return actionId;
    }

    @Override
    public String realmGet$courseId() {
        return courseId;
    }

    @Override
    public String realmGet$chapterId() {
        return chapterId;
    }

    /**
     * The three id setters are reached through setActionId, setCourseId and setChapterId;
     * updateFrom never calls them.
     */
    @Override
    public void realmSet$actionId(String o) {
        actionId = o;
    }

    @Override
    public void realmSet$courseId(String o) {
        courseId = o;
    }

    @Override
    public void realmSet$chapterId(String o) {
        chapterId = o;
    }

    @Override
    public String realmGet$contentType() {
        return contentType;
    }

    @Override
    public boolean realmGet$invisible() {
        return invisible;
    }

    @Override
    public int realmGet$order() {
        return order;
    }

    @Override
    public long realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public int realmGet$interactionTime() {
        return interactionTime;
    }

    @Override
    public long realmGet$createdAtTree() {
        return createdAtTree;
    }

    @Override
    public boolean realmGet$mcPoolingEnabled() {
        return mcPoolingEnabled;
    }

    @Override
    public void realmSet$contentUrlAlt(String o) {
        contentUrlAlt = o;
    }

    @Override
    public void realmSet$mcPoolingEnabled(boolean o) {
        mcPoolingEnabled = o;
    }

    @Override
    public void realmSet$createdAtTree(long o) {
        createdAtTree = o;
    }

    @Override
    public void realmSet$updatedAtTree(long o) {
        updatedAtTree = o;
    }

    @Override
    public void realmSet$audioUrl(String o) {
        audioUrl = o;
    }

    @Override
    public void realmSet$hints(RealmList<String> o) {
        hints = o;
    }

    @Override
    public void realmSet$rewards(RealmList<CourseReward> o) {
        rewards = o;
    }

    @Override
    public void realmSet$contentUrl(String o) {
        contentUrl = o;
    }

    @Override
    public void realmSet$singleChoice(boolean o) {
        singleChoice = o;
    }

    @Override
    public void realmSet$contentUrl_720p(String o) {
        contentUrl_720p = o;
    }

    @Override
    public void realmSet$linkMIMEType(String o) {
        linkMIMEType = o;
    }

    @Override
    public void realmSet$assessmentsNotStarted(boolean o) {
        assessmentsNotStarted = o;
    }

    @Override
    public void realmSet$contentUrlOrg(String o) {
        contentUrlOrg = o;
    }

    @Override
    public void realmSet$invisible(boolean o) {
        invisible = o;
    }

    @Override
    public void realmSet$contentUrlThumbnail(String o) {
        contentUrlThumbnail = o;
    }

    @Override
    public void realmSet$lives(int o) {
        lives = o;
    }

    @Override
    public void realmSet$contentType(String o) {
        contentType = o;
    }

    @Override
    public void realmSet$createdAt(long o) {
        createdAt = o;
    }

    @Override
    public void realmSet$updatedAt(long o) {
        updatedAt = o;
    }

    @Override
    public void realmSet$interactionTime(int o) {
        interactionTime = o;
    }

    @Override
    public void realmSet$userAction(String o) {
        userAction = o;
    }

    @Override
    public void realmSet$title(String o) {
        title = o;
    }

    @Override
    public void realmSet$description(String o) {
        description = o;
    }

    @Override
    public void realmSet$order(int o) {
        order = o;
    }

    @Override
    public void realmSet$placeholderAnswer(String o) {
        placeholderAnswer = o;
    }

    @Override
    public void realmSet$contentUrlOrgEnabled(boolean o) {
        contentUrlOrgEnabled = o;
    }

    /**
     * The public accessors below go through the realm accessors, not the fields, which is the same
     * path equals, hashCode and updateFrom use.
     */
    public String getPlaceholderAnswer() {
        return realmGet$placeholderAnswer();
    }

    public boolean isSingleChoice() {
        return realmGet$singleChoice();
    }

    public boolean isMcPoolingEnabled() {
        return realmGet$mcPoolingEnabled();
    }

    public String getContentUrl() {
        return realmGet$contentUrl();
    }

    public String getActionId() {
        return realmGet$actionId();
    }

    public int getOrder() {
        return realmGet$order();
    }

    public RealmList<CourseReward> getRewards() {
        return realmGet$rewards();
    }

    public void setActionId(String value) {
        realmSet$actionId(value);
    }

    public void setOrder(int value) {
        realmSet$order(value);
    }

    public void setAudioUrl(String value) {
        realmSet$audioUrl(value);
    }

    public void setChapterId(String value) {
        realmSet$chapterId(value);
    }

    public void setContentType(String value) {
        realmSet$contentType(value);
    }

    public void setContentUrl(String value) {
        realmSet$contentUrl(value);
    }

    public void setContentUrlOrg(String value) {
        realmSet$contentUrlOrg(value);
    }

    public void setContentUrlOrgEnabled(boolean value) {
        realmSet$contentUrlOrgEnabled(value);
    }

    public void setCourseId(String value) {
        realmSet$courseId(value);
    }

    public void setDescription(String value) {
        realmSet$description(value);
    }

    public void setInteractionTime(int value) {
        realmSet$interactionTime(value);
    }

    public void setPlaceholderAnswer(String value) {
        realmSet$placeholderAnswer(value);
    }

    public void setSingleChoice(boolean value) {
        realmSet$singleChoice(value);
    }

    public void setTitle(String value) {
        realmSet$title(value);
    }

    public void setUserAction(String value) {
        realmSet$userAction(value);
    }

    public void setContentUrlAlt(String value) {
        realmSet$contentUrlAlt(value);
    }

    public void setMcPoolingEnabled(boolean value) {
        realmSet$mcPoolingEnabled(value);
    }

    public void setAssessmentsNotStarted(boolean value) {
        realmSet$assessmentsNotStarted(value);
    }

    public void setContentUrlThumbnail(String value) {
        realmSet$contentUrlThumbnail(value);
    }

    public void setInvisible(boolean value) {
        realmSet$invisible(value);
    }

    public void setLives(int value) {
        realmSet$lives(value);
    }

    public RealmList<String> getHints() {
        return realmGet$hints();
    }

    public void setCreatedAt(long value) {
        realmSet$createdAt(value);
    }

    public void setCreatedAtTree(long value) {
        realmSet$createdAtTree(value);
    }

    public void setUpdatedAt(long value) {
        realmSet$updatedAt(value);
    }

    public void setUpdatedAtTree(long value) {
        realmSet$updatedAtTree(value);
    }

    public boolean isInvisible() {
        return realmGet$invisible();
    }

    public String getContentType() {
        return realmGet$contentType();
    }

    public String getUserAction() {
        return realmGet$userAction();
    }

    public String getAudioUrl() {
        return realmGet$audioUrl();
    }

    public int getInteractionTime() {
        return realmGet$interactionTime();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public long getCreatedAt() {
        return realmGet$createdAt();
    }

    public long getCreatedAtTree() {
        return realmGet$createdAtTree();
    }

    public long getUpdatedAtTree() {
        return realmGet$updatedAtTree();
    }

    public String getContentUrlOrg() {
        return realmGet$contentUrlOrg();
    }

    public boolean isContentUrlOrgEnabled() {
        return realmGet$contentUrlOrgEnabled();
    }

    public String getContentUrlAlt() {
        return realmGet$contentUrlAlt();
    }

    public int getLives() {
        return realmGet$lives();
    }

    public String getContentUrlThumbnail() {
        return realmGet$contentUrlThumbnail();
    }

    public boolean isAssessmentsNotStarted() {
        return realmGet$assessmentsNotStarted();
    }

    public void setHints(RealmList<String> value) {
        realmSet$hints(value);
    }

    public void setRewards(RealmList<CourseReward> value) {
        realmSet$rewards(value);
    }

    /**
     * Exposes linkMIMEType under a camel-case name; getMediaType returns the same value.
     */
    public String getLinkMimeType() {
        return realmGet$linkMIMEType();
    }

    public void setLinkMimeType(String value) {
        realmSet$linkMIMEType(value);
    }

    /**
     * Returns the stored updatedAt under a distinct name, since getUpdatedAt returns createdAtTree
     * for ITimestamp.
     */
    public long getUpdatedAt2() {
        return realmGet$updatedAt();
    }

    public void setUpdatedAt2(long value) {
        realmSet$updatedAt(value);
    }

    /**
     * Exposes contentUrl_720p without the underscore; setContentUrl720p writes the same field.
     */
    public String getContentUrl720p() {
        return realmGet$contentUrl_720p();
    }

    public void setContentUrl720p(String value) {
        realmSet$contentUrl_720p(value);
    }

    // Callers read the content type as the action's type too.
    public String getType() {
        return getContentType();
    }

    // Read and written by callers under these names; stored like the fields above.
    private String correctAnswer;
    /**
     * These plain fields, together with correctAnswer above, have no realm accessor pair. Two
     * actions that differ only in them still compare equal and hash alike, and updateFrom leaves
     * this object's values unchanged.
     */
    private int minLength;
    private int maxLength;
    private RealmList<String> options;
    private int rating;
    private String settings;
    private String subtitle;
    private RealmList<String> tags;
    private boolean mandatory;
    private String code;
    /**
     * locked and published are boxed Booleans, so they start as null rather than false.
     */
    private Boolean locked;
    private Boolean published;
    private int ratio;
    private String slug;

    // The step's body text, which the presenters render.
    public String getAnswerKey() {
        return realmGet$description();
    }

    /**
     * Another name for the description text, which getAnswerKey and getSummary also return.
     */
    public String getContent() {
        return realmGet$description();
    }

    /**
     * Returns the stored updatedAt, the same value as getSyncedAt and getUpdatedAt2.
     */
    public long getContentUpdatedAt() {
        return realmGet$updatedAt();
    }

    public String getCorrectAnswer() {
        return this.correctAnswer;
    }

    public int getDuration() {
        return realmGet$interactionTime();
    }

    public String getFileName() {
        return realmGet$contentUrlOrg();
    }

    /**
     * Returns the first hint, or null when the list is null or empty: hints ["a", "b"] yields "a".
     */
    public String getHint() {
        return realmGet$hints() == null || realmGet$hints().isEmpty() ? null : realmGet$hints().get(0);
    }

    /**
     * getImageUrl and getThumbnailUrl both return contentUrlThumbnail.
     */
    public String getImageUrl() {
        return realmGet$contentUrlThumbnail();
    }

    public int getMaxLength() {
        return this.maxLength;
    }

    public int getMinLength() {
        return this.minLength;
    }

    public String getMediaType() {
        return realmGet$linkMIMEType();
    }

    /**
     * Returns updatedAtTree, the value getDeletedAt also reports.
     */
    public long getMediaUpdatedAt() {
        return realmGet$updatedAtTree();
    }

    public String getMediaUrl() {
        return realmGet$contentUrl();
    }

    public RealmList<String> getOptions() {
        return this.options;
    }

    /**
     * Returns the same value as getPlaceholderAnswer.
     */
    public String getPlaceholder() {
        return realmGet$placeholderAnswer();
    }

    public int getRating() {
        return this.rating;
    }

    public String getSettings() {
        return this.settings;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getSummary() {
        return realmGet$description();
    }

    public RealmList<String> getTags() {
        return this.tags;
    }

    public String getThumbnailUrl() {
        return realmGet$contentUrlThumbnail();
    }

    public String getVideoUrl() {
        return realmGet$contentUrl();
    }

    public boolean isMandatory() {
        return this.mandatory;
    }

    public void setCode(String value) {
        this.code = value;
    }

    /**
     * Stores the inverse in invisible: enabled true sets invisible false. A null argument throws a
     * NullPointerException when it is unboxed.
     */
    public void setEnabled(Boolean enabled) {
        realmSet$invisible(!enabled.booleanValue());
    }

    /**
     * Writes contentType, so it changes what getType and getContentType return.
     */
    public void setKind(String value) {
        realmSet$contentType(value);
    }

    /**
     * Writes title; there is no separate label field.
     */
    public void setLabel(String value) {
        realmSet$title(value);
    }

    public void setLocked(Boolean value) {
        this.locked = value;
    }

    public void setPath(String value) {
        realmSet$contentUrlOrg(value);
    }

    public void setPublished(Boolean value) {
        this.published = value;
    }

    public void setRatio(int value) {
        this.ratio = value;
    }

    public void setSlug(String value) {
        this.slug = value;
    }

    public void setUrl(String value) {
        realmSet$contentUrl(value);
    }

    /**
     * Writes order, the value getOrder returns and equals compares first.
     */
    public void setWeight(int value) {
        realmSet$order(value);
    }
}
