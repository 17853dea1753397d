/*
 * Represents one shared post as a Realm object. It stores ids that tie it to a subscription,
 * chapter, action and user, along with the content type, title, answer and comment text, chapter
 * and action titles, and the author's name and image. It also holds timestamps, comment and like
 * counters, and flags for whether the viewer liked the post and whether it is a chapter share.
 * Every stored value is read and written through the realmGet$/realmSet$ accessors, wrapped by
 * public getters and setters, and equals and hashCode compare most stored fields. A tail of alias
 * getters reads the same fields under names that differ from the field they return.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_PostRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

public class Post extends RealmObject implements com_mivetor_app_models_realm_PostRealmProxyInterface {
    private String postId;

    private String subscriptionId;

    private String chapterId;
    private String actionId;
    private String userId;
    private String contentType;
    private String title;
    private String answer;
    private String comment;

    /**
     * chapterOrder is an int while the timestamps below are longs; hashCode adds the int as it is
     * and folds each long to 32 bits.
     */
    private int chapterOrder;
    /**
     * time backs getTime and three aliases further down; lastCommentAt backs getLastCommentAt and
     * getStartTime.
     */
    private long time;
    private long lastCommentAt;
    private String chapterTitle;
    private String actionTitle;
    /**
     * actionDescription and userAction have accessors, getters and setters but are left out of
     * equals and hashCode, so two posts that differ only in these fields compare equal.
     */
    private String actionDescription;

    private String userFullName;
    private String userImageUrl;

    private int commentsCount;
    /**
     * This long timestamp can be read as either getCommentsLastSeenAt or getSeenAt.
     */
    private long commentsLastSeenAt;
    private int likeCount;
    private boolean likedByMe;
    private boolean isChapterShare;
    /**
     * secondsUsed is a long, and hashCode folds it the same way as time.
     */
    private long secondsUsed;
    private String thumbnail;
    private String userAction;

    /**
     * Only comment and thumbnail get defaults (empty strings); every other string starts null, and
     * the numbers and flags start at 0 or false.
     */
    public Post() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // These defaults are written through realmSet$ after injection, so on a proxy instance
        // they go through the overriding accessors.
        realmSet$comment("");
        realmSet$thumbnail("");
    }

    @Override
    public String realmGet$postId() {
        return postId;
    }

    @Override
    public String realmGet$subscriptionId() {
        return subscriptionId;
    }

    @Override
    public void realmSet$subscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    @Override
    public void realmSet$postId(String postId) {
        this.postId = postId;
    }

    @Override
    public String realmGet$contentType() {
        return contentType;
    }

    @Override
    public void realmSet$contentType(String contentType) {
        this.contentType = contentType;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$answer() {
        return answer;
    }

    @Override
    public void realmSet$answer(String answer) {
        this.answer = answer;
    }

    @Override
    public String realmGet$comment() {
        return comment;
    }

    @Override
    public void realmSet$comment(String comment) {
        this.comment = comment;
    }

    @Override
    public int realmGet$chapterOrder() {
        return chapterOrder;
    }

    @Override
    public void realmSet$chapterOrder(int chapterOrder) {
        this.chapterOrder = chapterOrder;
    }

    @Override
    public String realmGet$chapterTitle() {
        return chapterTitle;
    }

    @Override
    public void realmSet$chapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    @Override
    public String realmGet$actionTitle() {
        return actionTitle;
    }

    @Override
    public void realmSet$actionTitle(String actionTitle) {
        this.actionTitle = actionTitle;
    }

    @Override
    public String realmGet$actionDescription() {
        return actionDescription;
    }

    @Override
    public void realmSet$actionDescription(String actionDescription) {
        this.actionDescription = actionDescription;
    }

    @Override
    public long realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$time(long time) {
        this.time = time;
    }

    @Override
    public long realmGet$lastCommentAt() {
        return lastCommentAt;
    }

    @Override
    public void realmSet$lastCommentAt(long lastCommentAt) {
        this.lastCommentAt = lastCommentAt;
    }

    @Override
    public String realmGet$userImageUrl() {
        return userImageUrl;
    }

    @Override
    public void realmSet$userImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }

    /**
     * commentsCount is returned by getCommentsCount, getCommentCount and getPriority alike.
     */
    @Override
    public int realmGet$commentsCount() {
        return commentsCount;
    }

    @Override
    public void realmSet$commentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    @Override
    public int realmGet$likeCount() {
        return likeCount;
    }

    @Override
    public void realmSet$likeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    @Override
    public boolean realmGet$likedByMe() {
        return likedByMe;
    }

    @Override
    public void realmSet$likedByMe(boolean likedByMe) {
        this.likedByMe = likedByMe;
    }

    /**
     * No public getter or setter wraps isChapterShare, so this flag is read and written only
     * through its realm accessors.
     */
    @Override
    public boolean realmGet$isChapterShare() {
        return isChapterShare;
    }

    /**
     * The boolean field is named isChapterShare while the accessor parameter is chapterShare. The
     * accessor names keep the "is" prefix and must match the o3_2-style generated interface com_mivetor_app_models_realm_PostRealmProxyInterface.
     */
    @Override
    public void realmSet$isChapterShare(boolean chapterShare) {
        isChapterShare = chapterShare;
    }

    @Override
    public long realmGet$commentsLastSeenAt() {
        return commentsLastSeenAt;
    }

    @Override
    public void realmSet$commentsLastSeenAt(long commentsLastSeenAt) {
        this.commentsLastSeenAt = commentsLastSeenAt;
    }

    @Override
    public long realmGet$secondsUsed() {
        return secondsUsed;
    }

    @Override
    public void realmSet$secondsUsed(long secondsUsed) {
        this.secondsUsed = secondsUsed;
    }

    @Override
    public String realmGet$thumbnail() {
        return thumbnail;
    }

    @Override
    public void realmSet$thumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public String realmGet$userAction() {
        return userAction;
    }

    @Override
    public void realmSet$userAction(String userAction) {
        this.userAction = userAction;
    }

    @Override
    public String realmGet$actionId() {
        return actionId;
    }

    @Override
    public String realmGet$chapterId() {
        return chapterId;
    }

    @Override
    public String realmGet$userFullName() {
        return userFullName;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$actionId(String actionId) {
        this.actionId = actionId;
    }

    @Override
    public void realmSet$chapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    @Override
    public void realmSet$userFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a proxy instance and a plain Post with identical
        // values are unequal.
        if (o == null || getClass() != o.getClass()) return false;
        Post post = (Post) o;
        // Primitive fields are compared first; the strings follow through Objects.equals, which
        // treats two nulls as equal.
        if (realmGet$time() != post.realmGet$time()) return false;
        if (realmGet$chapterOrder() != post.realmGet$chapterOrder()) return false;
        if (realmGet$isChapterShare() != post.realmGet$isChapterShare()) return false;
        if (realmGet$lastCommentAt() != post.realmGet$lastCommentAt()) return false;
        if (realmGet$commentsCount() != post.realmGet$commentsCount()) return false;
        if (realmGet$likeCount() != post.realmGet$likeCount()) return false;
        if (realmGet$likedByMe() != post.realmGet$likedByMe()) return false;
        if (realmGet$commentsLastSeenAt() != post.realmGet$commentsLastSeenAt()) return false;
        if (realmGet$secondsUsed() != post.realmGet$secondsUsed()) return false;
        // Strings are checked one at a time, and the first mismatch returns false, so later fields
        // are never read.
        if (!Objects.equals(realmGet$subscriptionId(), post.realmGet$subscriptionId())) return false;
        if (!Objects.equals(realmGet$postId(), post.realmGet$postId())) return false;
        if (!Objects.equals(realmGet$chapterId(), post.realmGet$chapterId())) return false;
        if (!Objects.equals(realmGet$actionId(), post.realmGet$actionId())) return false;
        if (!Objects.equals(realmGet$userId(), post.realmGet$userId())) return false;
        if (!Objects.equals(realmGet$contentType(), post.realmGet$contentType())) return false;
        if (!Objects.equals(realmGet$title(), post.realmGet$title())) return false;
        if (!Objects.equals(realmGet$answer(), post.realmGet$answer())) return false;
        if (!Objects.equals(realmGet$comment(), post.realmGet$comment())) return false;
        if (!Objects.equals(realmGet$chapterTitle(), post.realmGet$chapterTitle())) return false;
        if (!Objects.equals(realmGet$actionTitle(), post.realmGet$actionTitle())) return false;
        if (!Objects.equals(realmGet$userFullName(), post.realmGet$userFullName())) return false;
        if (!Objects.equals(realmGet$userImageUrl(), post.realmGet$userImageUrl())) return false;
        // thumbnail is the last field checked; a post with thumbnail "" differs from one with
        // null.
        return Objects.equals(realmGet$thumbnail(), post.realmGet$thumbnail());
    }

    @Override
    public final int hashCode() {
        // The order of terms does not have to match equals, only the set of fields does, so equal
        // posts always hash alike.
        int result = realmGet$subscriptionId() != null ? realmGet$subscriptionId().hashCode() : 0;
        result = 31 * result + (realmGet$postId() != null ? realmGet$postId().hashCode() : 0);
        result = 31 * result + (realmGet$chapterId() != null ? realmGet$chapterId().hashCode() : 0);
        result = 31 * result + (realmGet$actionId() != null ? realmGet$actionId().hashCode() : 0);
        result = 31 * result + (realmGet$userId() != null ? realmGet$userId().hashCode() : 0);
        result = 31 * result + (realmGet$contentType() != null ? realmGet$contentType().hashCode() : 0);
        result = 31 * result + (realmGet$title() != null ? realmGet$title().hashCode() : 0);
        result = 31 * result + (realmGet$answer() != null ? realmGet$answer().hashCode() : 0);
        result = 31 * result + (realmGet$comment() != null ? realmGet$comment().hashCode() : 0);
        result = 31 * result + (realmGet$thumbnail() != null ? realmGet$thumbnail().hashCode() : 0);
        result = 31 * result + (realmGet$chapterTitle() != null ? realmGet$chapterTitle().hashCode() : 0);
        result = 31 * result + (realmGet$actionTitle() != null ? realmGet$actionTitle().hashCode() : 0);
        result = 31 * result + (realmGet$userFullName() != null ? realmGet$userFullName().hashCode() : 0);
        result = 31 * result + (realmGet$userImageUrl() != null ? realmGet$userImageUrl().hashCode() : 0);
        // Each long is folded as value ^ (value >>> 32). For example, time 1 contributes 1, and
        // time 4294967296 (2^32) also contributes 1, so those two values collide in this term.
        result = 31 * result + (int) (realmGet$time() ^ (realmGet$time() >>> 32));
        result = 31 * result + realmGet$chapterOrder();
        result = 31 * result + realmGet$commentsCount();
        result = 31 * result + (realmGet$likedByMe() ? 1 : 0);
        result = 31 * result + realmGet$likeCount();
        // Booleans add 1 for true and 0 for false.
        result = 31 * result + (realmGet$isChapterShare() ? 1 : 0);
        result = 31 * result + (int) (realmGet$commentsLastSeenAt() ^ (realmGet$commentsLastSeenAt() >>> 32));
        result = 31 * result + (int) (realmGet$secondsUsed() ^ (realmGet$secondsUsed() >>> 32));
        // When every string is null and every number is 0 or false, each step multiplies 0 by 31
        // and adds 0, so such a post hashes to 0.
        return result;
    }

    /**
     * Plain wrappers over the accessors; on a proxy instance each call reads through the proxy's
     * override.
     */
    public String getContentType() {
        return realmGet$contentType();
    }

    public String getAnswer() {
        return realmGet$answer();
    }

    public String getPostId() {
        return realmGet$postId();
    }

    public String getComment() {
        return realmGet$comment();
    }

    public String getThumbnail() {
        return realmGet$thumbnail();
    }

    public String getSubscriptionId() {
        return realmGet$subscriptionId();
    }

    /**
     * Returns the stored long as it is, with no unit conversion.
     */
    public long getTime() {
        return realmGet$time();
    }

    public String getChapterTitle() {
        return realmGet$chapterTitle();
    }

    public int getChapterOrder() {
        return realmGet$chapterOrder();
    }

    public String getUserImageUrl() {
        return realmGet$userImageUrl();
    }

    public String getActionTitle() {
        return realmGet$actionTitle();
    }

    public long getLastCommentAt() {
        return realmGet$lastCommentAt();
    }

    public boolean isLikedByMe() {
        return realmGet$likedByMe();
    }

    public int getLikeCount() {
        return realmGet$likeCount();
    }

    public int getCommentsCount() {
        return realmGet$commentsCount();
    }

    public long getSecondsUsed() {
        return realmGet$secondsUsed();
    }

    /**
     * Each setter writes through realmSet$. On a managed Realm object, Realm requires such writes
     * to happen inside a write transaction.
     */
    public void setPostId(String value) {
        realmSet$postId(value);
    }

    public void setChapterId(String value) {
        realmSet$chapterId(value);
    }

    public void setActionId(String value) {
        realmSet$actionId(value);
    }

    public void setUserId(String value) {
        realmSet$userId(value);
    }

    public void setAnswer(String value) {
        realmSet$answer(value);
    }

    /**
     * Passing null replaces the constructor's "" default, and equals and hashCode then treat null
     * as a distinct value.
     */
    public void setComment(String value) {
        realmSet$comment(value);
    }

    public void setThumbnail(String value) {
        realmSet$thumbnail(value);
    }

    public void setTime(long value) {
        realmSet$time(value);
    }

    public void setContentType(String value) {
        realmSet$contentType(value);
    }

    public void setCommentsCount(int value) {
        realmSet$commentsCount(value);
    }

    public void setLikeCount(int value) {
        realmSet$likeCount(value);
    }

    public void setLikedByMe(boolean value) {
        realmSet$likedByMe(value);
    }

    public void setLastCommentAt(long value) {
        realmSet$lastCommentAt(value);
    }

    public void setCommentsLastSeenAt(long value) {
        realmSet$commentsLastSeenAt(value);
    }

    public void setSecondsUsed(long value) {
        realmSet$secondsUsed(value);
    }

    public void setActionTitle(String value) {
        realmSet$actionTitle(value);
    }

    public void setActionDescription(String value) {
        realmSet$actionDescription(value);
    }

    public void setUserAction(String value) {
        realmSet$userAction(value);
    }

    /**
     * Any int, including a negative one, is stored as given.
     */
    public void setChapterOrder(int value) {
        realmSet$chapterOrder(value);
    }

    public void setChapterTitle(String value) {
        realmSet$chapterTitle(value);
    }

    public void setUserFullName(String value) {
        realmSet$userFullName(value);
    }

    public void setUserImageUrl(String value) {
        realmSet$userImageUrl(value);
    }

    public long getCommentsLastSeenAt() {
        return realmGet$commentsLastSeenAt();
    }

    public String getUserAction() {
        return realmGet$userAction();
    }

    public String getActionDescription() {
        return realmGet$actionDescription();
    }

    public void setSubscriptionId(String value) {
        realmSet$subscriptionId(value);
    }

    // Read and written by callers under these names; stored like the fields above.
    private int status;
    /**
     * status and shareCount have getters only, are read directly rather than through realmGet$
     * accessors, and take no part in equals or hashCode.
     */
    private int shareCount;

    /**
     * getType returns contentType; in the same way, getContent returns answer, getCode returns
     * postId, getNotes returns comment and getSubtitle returns actionTitle.
     */
    public String getType() {
        return realmGet$contentType();
    }

    public String getContent() {
        return realmGet$answer();
    }

    public String getCode() {
        return realmGet$postId();
    }

    public String getNotes() {
        return realmGet$comment();
    }

    public String getSubtitle() {
        return realmGet$actionTitle();
    }

    /**
     * getCreatedDate, getTimestamp and getCreatedAt all return time.
     */
    public long getCreatedDate() {
        return realmGet$time();
    }

    public long getTimestamp() {
        return realmGet$time();
    }

    public long getCreatedAt() {
        return realmGet$time();
    }

    /**
     * Returns likeCount.
     */
    public int getReactionCount() {
        return realmGet$likeCount();
    }

    public int getStatus() {
        return this.status;
    }

    public int getCommentCount() {
        return realmGet$commentsCount();
    }

    public int getShareCount() {
        return this.shareCount;
    }

    /**
     * Returns commentsLastSeenAt, the same value as getCommentsLastSeenAt.
     */
    public long getSeenAt() {
        return realmGet$commentsLastSeenAt();
    }

    /**
     * Returns likedByMe, just like isLikedByMe and isLiked.
     */
    public boolean isFlagged() {
        return realmGet$likedByMe();
    }

    /**
     * getLevel returns likeCount, the same value as getLikeCount and getReactionCount.
     */
    public int getLevel() {
        return realmGet$likeCount();
    }

    /**
     * getPriority returns commentsCount, the same value as getCommentsCount and getCommentCount.
     */
    public int getPriority() {
        return realmGet$commentsCount();
    }

    /**
     * Returns lastCommentAt, not time.
     */
    public long getStartTime() {
        return realmGet$lastCommentAt();
    }

    /**
     * Returns subscriptionId, the same value as getSubscriptionId.
     */
    public String getCourseKey() {
        return realmGet$subscriptionId();
    }

    public boolean isLiked() {
        return realmGet$likedByMe();
    }

    /**
     * Writes the same field as setLikedByMe, so isLikedByMe, isLiked and isFlagged all change
     * together.
     */
    public void setLiked(boolean value) {
        realmSet$likedByMe(value);
    }
}
