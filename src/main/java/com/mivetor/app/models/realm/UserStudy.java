/*
 * Stores one user's record for one course action as a Realm object. Every stored field has a
 * realmGet$ and realmSet$ pair from the generated proxy interface, and the public getters and
 * setters reach the fields only through that pair. This lets a managed proxy subclass, which
 * overrides the pair, serve the same calls from the database. The four sync timestamps are also
 * exposed through ITimestamp under different names. Several aliases read or write the same field:
 * likesCount alone is returned by four getters. The constructor gives every new instance an empty
 * rewards list.
 */
package com.mivetor.app.models.realm;

import com.mivetor.app.models.queue.ITimestamp;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_UserStudyRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * What a user did on one action of a course chapter: the answer, comment and thumbnail, time spent,
 * tries, likes and comments, the reminder and the review, with the server timestamps of the study
 * and of its review.
 */
public class UserStudy extends RealmObject implements ITimestamp, com_mivetor_app_models_realm_UserStudyRealmProxyInterface {
    /**
     * These four longs start at 0 on an instance built in Java; the ITimestamp methods further
     * down expose them under other names, and setCompletedTimestamp writes updatedAt.
     */
    private long createdAt;
    private long updatedAt;
    private long createdAtTree;
    private long updatedAtTree;
    private String subscriptionId;
    private String courseId;
    private String chapterId;
    private String actionId;
    private String answer;
    private String comment;
    private String thumbnail;
    private int secondsSpent;
    private String contentType;
    private int tries;
    private int secondsUsed;
    private long viewedAtFirst;
    private boolean retriesBlocked;
    private boolean shared;
    private boolean viewed;
    private boolean likedByMe;
    /**
     * Boxed so that it can hold null as well as true and false; getAssessmentCorrect returns it as
     * is, so a caller that unboxes it must check for null first.
     */
    private Boolean isAssessmentCorrect;
    private int commentsCount;
    private int likesCount;
    private long lastCommentAt;
    private long commentsLastSeenAt;
    private UserStudyReminder reminder;
    private UserStudyReview studyReview;
    /**
     * Set to an empty list by the constructor, so getRewardsSeen and getEntries return a list
     * rather than null until a caller stores null through setRewardsSeen.
     */
    private RealmList<String> rewardsSeen;
    /**
     * The review's own four timestamps have their own setters and getters and are not part of the
     * ITimestamp mapping.
     */
    private long reviewCreatedAt;
    private long reviewUpdatedAt;
    private long reviewCreatedAtTree;
    private long reviewUpdatedAtTree;

    /**
     * On a proxy instance the object context is injected first, so the realmSet$rewardsSeen call
     * after it, which the proxy overrides, runs with its context in place.
     */
    public UserStudy() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$rewardsSeen(new RealmList<>());
    }

    /**
     * Each pair below reads or writes its plain field here; a proxy overrides them, which is why
     * every public accessor calls these instead of touching the field.
     */
    @Override
    public long realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public void realmSet$createdAt(long createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public long realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$updatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public long realmGet$createdAtTree() {
        return createdAtTree;
    }

    @Override
    public void realmSet$createdAtTree(long createdAtTree) {
        this.createdAtTree = createdAtTree;
    }

    @Override
    public long realmGet$updatedAtTree() {
        return updatedAtTree;
    }

    @Override
    public void realmSet$updatedAtTree(long updatedAtTree) {
        this.updatedAtTree = updatedAtTree;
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
    public String realmGet$courseId() {
        return courseId;
    }

    @Override
    public void realmSet$courseId(String courseId) {
        this.courseId = courseId;
    }

    @Override
    public String realmGet$chapterId() {
        return chapterId;
    }

    @Override
    public void realmSet$chapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    @Override
    public String realmGet$actionId() {
        return actionId;
    }

    @Override
    public void realmSet$actionId(String actionId) {
        this.actionId = actionId;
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
    public String realmGet$thumbnail() {
        return thumbnail;
    }

    @Override
    public void realmSet$thumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public int realmGet$secondsSpent() {
        return secondsSpent;
    }

    @Override
    public void realmSet$secondsSpent(int secondsSpent) {
        this.secondsSpent = secondsSpent;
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
    public int realmGet$tries() {
        return tries;
    }

    @Override
    public void realmSet$tries(int tries) {
        this.tries = tries;
    }

    @Override
    public int realmGet$secondsUsed() {
        return secondsUsed;
    }

    @Override
    public void realmSet$secondsUsed(int secondsUsed) {
        this.secondsUsed = secondsUsed;
    }

    @Override
    public long realmGet$viewedAtFirst() {
        return viewedAtFirst;
    }

    @Override
    public void realmSet$viewedAtFirst(long viewedAtFirst) {
        this.viewedAtFirst = viewedAtFirst;
    }

    @Override
    public boolean realmGet$retriesBlocked() {
        return retriesBlocked;
    }

    @Override
    public void realmSet$retriesBlocked(boolean retriesBlocked) {
        this.retriesBlocked = retriesBlocked;
    }

    @Override
    public boolean realmGet$shared() {
        return shared;
    }

    @Override
    public void realmSet$shared(boolean shared) {
        this.shared = shared;
    }

    @Override
    public boolean realmGet$viewed() {
        return viewed;
    }

    @Override
    public void realmSet$viewed(boolean viewed) {
        this.viewed = viewed;
    }

    @Override
    public boolean realmGet$likedByMe() {
        return likedByMe;
    }

    @Override
    public void realmSet$likedByMe(boolean likedByMe) {
        this.likedByMe = likedByMe;
    }

    @Override
    public Boolean realmGet$isAssessmentCorrect() {
        return isAssessmentCorrect;
    }

    @Override
    public void realmSet$isAssessmentCorrect(Boolean isAssessmentCorrect) {
        this.isAssessmentCorrect = isAssessmentCorrect;
    }

    @Override
    public int realmGet$commentsCount() {
        return commentsCount;
    }

    @Override
    public void realmSet$commentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    @Override
    public int realmGet$likesCount() {
        return likesCount;
    }

    @Override
    public void realmSet$likesCount(int likesCount) {
        this.likesCount = likesCount;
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
    public long realmGet$commentsLastSeenAt() {
        return commentsLastSeenAt;
    }

    @Override
    public void realmSet$commentsLastSeenAt(long commentsLastSeenAt) {
        this.commentsLastSeenAt = commentsLastSeenAt;
    }

    /**
     * Null until a reminder is set; getReminder passes that null on.
     */
    @Override
    public UserStudyReminder realmGet$reminder() {
        return reminder;
    }

    @Override
    public void realmSet$reminder(UserStudyReminder reminder) {
        this.reminder = reminder;
    }

    @Override
    public UserStudyReview realmGet$studyReview() {
        return studyReview;
    }

    @Override
    public void realmSet$studyReview(UserStudyReview studyReview) {
        this.studyReview = studyReview;
    }

    @Override
    public RealmList realmGet$rewardsSeen() {
        return rewardsSeen;
    }

    @Override
    public void realmSet$rewardsSeen(RealmList rewardsSeen) {
        this.rewardsSeen = rewardsSeen;
    }

    @Override
    public long realmGet$reviewCreatedAt() {
        return reviewCreatedAt;
    }

    @Override
    public void realmSet$reviewCreatedAt(long reviewCreatedAt) {
        this.reviewCreatedAt = reviewCreatedAt;
    }

    @Override
    public long realmGet$reviewUpdatedAt() {
        return reviewUpdatedAt;
    }

    @Override
    public void realmSet$reviewUpdatedAt(long reviewUpdatedAt) {
        this.reviewUpdatedAt = reviewUpdatedAt;
    }

    @Override
    public long realmGet$reviewCreatedAtTree() {
        return reviewCreatedAtTree;
    }

    @Override
    public void realmSet$reviewCreatedAtTree(long reviewCreatedAtTree) {
        this.reviewCreatedAtTree = reviewCreatedAtTree;
    }

    @Override
    public long realmGet$reviewUpdatedAtTree() {
        return reviewUpdatedAtTree;
    }

    @Override
    public void realmSet$reviewUpdatedAtTree(long reviewUpdatedAtTree) {
        this.reviewUpdatedAtTree = reviewUpdatedAtTree;
    }

    /**
     * The sync timestamps, read as UserEngagement and Action map them: timestamp is createdAt,
     * updated is createdAtTree, synced is updatedAt, deleted is updatedAtTree.
     */
    @Override
    public final long getTimestamp() {
        return realmGet$createdAt();
    }

    @Override
    public final long getUpdatedAt() {
        return realmGet$createdAtTree();
    }

    @Override
    public final long getSyncedAt() {
        // Example: with createdAt 100 and updatedAt 250, getTimestamp gives 100 and getSyncedAt
        // gives 250.
        return realmGet$updatedAt();
    }

    @Override
    public final long getDeletedAt() {
        // Returns 0 when updatedAtTree was never set, since that is the default of a primitive
        // long.
        return realmGet$updatedAtTree();
    }

    public UserStudyReminder getReminder() {
        return realmGet$reminder();
    }

    public void setSubscriptionId(String value) {
        realmSet$subscriptionId(value);
    }

    public void setChapterId(String value) {
        realmSet$chapterId(value);
    }

    public void setActionId(String value) {
        realmSet$actionId(value);
    }

    public String getContentType() {
        return realmGet$contentType();
    }

    public boolean isShared() {
        return realmGet$shared();
    }

    public boolean isViewed() {
        return realmGet$viewed();
    }

    public UserStudyReview getStudyReview() {
        return realmGet$studyReview();
    }

    public boolean isRetriesBlocked() {
        return realmGet$retriesBlocked();
    }

    public String getSubscriptionId() {
        return realmGet$subscriptionId();
    }

    /**
     * Stored untrimmed; getTrimmedAnswer and isAnswerTrimmed do the trimming when the answer is
     * read.
     */
    public void setAnswer(String value) {
        realmSet$answer(value);
    }

    public void setComment(String value) {
        realmSet$comment(value);
    }

    public void setReminder(UserStudyReminder value) {
        realmSet$reminder(value);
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

    public void setReviewCreatedAt(long value) {
        realmSet$reviewCreatedAt(value);
    }

    public void setReviewCreatedAtTree(long value) {
        realmSet$reviewCreatedAtTree(value);
    }

    public void setReviewUpdatedAt(long value) {
        realmSet$reviewUpdatedAt(value);
    }

    public void setReviewUpdatedAtTree(long value) {
        realmSet$reviewUpdatedAtTree(value);
    }

    public String getAnswer() {
        return realmGet$answer();
    }

    public String getComment() {
        return realmGet$comment();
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

    /**
     * Same value as isShared, under a second name.
     */
    public boolean getShared() {
        return realmGet$shared();
    }

    public long getReviewCreatedAt() {
        return realmGet$reviewCreatedAt();
    }

    public long getReviewCreatedAtTree() {
        return realmGet$reviewCreatedAtTree();
    }

    public long getReviewUpdatedAt() {
        return realmGet$reviewUpdatedAt();
    }

    public long getReviewUpdatedAtTree() {
        return realmGet$reviewUpdatedAtTree();
    }

    public void setViewed(boolean value) {
        realmSet$viewed(value);
    }

    public void setThumbnail(String value) {
        realmSet$thumbnail(value);
    }

    /**
     * Accepts null, which clears the result back to neither correct nor wrong.
     */
    public void setAssessmentCorrect(Boolean value) {
        realmSet$isAssessmentCorrect(value);
    }

    public String getThumbnail() {
        return realmGet$thumbnail();
    }

    public String getCourseId() {
        return realmGet$courseId();
    }

    public int getSecondsUsed() {
        return realmGet$secondsUsed();
    }

    public void setViewedAtFirst(long value) {
        realmSet$viewedAtFirst(value);
    }

    public void setTries(int value) {
        realmSet$tries(value);
    }

    public void setRetriesBlocked(boolean value) {
        realmSet$retriesBlocked(value);
    }

    public void setSecondsUsed(int value) {
        realmSet$secondsUsed(value);
    }

    public int getLikesCount() {
        return realmGet$likesCount();
    }

    public boolean isLikedByMe() {
        return realmGet$likedByMe();
    }

    public void setLastCommentAt(long value) {
        realmSet$lastCommentAt(value);
    }

    public int getCommentsCount() {
        return realmGet$commentsCount();
    }

    public void setShared(boolean value) {
        realmSet$shared(value);
    }

    public void setCommentsCount(int value) {
        realmSet$commentsCount(value);
    }

    public void setLikedByMe(boolean value) {
        realmSet$likedByMe(value);
    }

    /**
     * On an unmanaged instance this returns the stored list itself, so adding to it changes the
     * record.
     */
    public RealmList<String> getRewardsSeen() {
        return realmGet$rewardsSeen();
    }

    public Boolean getAssessmentCorrect() {
        return realmGet$isAssessmentCorrect();
    }

    /**
     * getReview and getStudyReview read the same field, and setReview and setStudyReview write it,
     * so either pair may be used.
     */
    public UserStudyReview getReview() {
        return realmGet$studyReview();
    }

    public void setReview(UserStudyReview value) {
        realmSet$studyReview(value);
    }

    public void setLikesCount(int value) {
        realmSet$likesCount(value);
    }

    /** The answer without leading and trailing white space, or null when there is none. */
    public String getTrimmedAnswer() {
        // Calls realmGet$answer twice, once for the null check and once to trim. Example: " yes
        // \n" gives "yes", while an answer made only of spaces gives the empty string, not null.
        return realmGet$answer() != null ? realmGet$answer().trim() : null;
    }

    /**
     * Another name for setLikedByMe; isLiked below mirrors isLikedByMe.
     */
    public void setLiked(boolean value) {
        realmSet$likedByMe(value);
    }

    public boolean isLiked() {
        return realmGet$likedByMe();
    }

    public int getSecondsSpent() {
        return realmGet$secondsSpent();
    }

    public void setSecondsSpent(int value) {
        realmSet$secondsSpent(value);
    }

    public void setContentType(String value) {
        realmSet$contentType(value);
    }

    public int getTries() {
        return realmGet$tries();
    }

    public long getViewedAtFirst() {
        return realmGet$viewedAtFirst();
    }

    public long getLastCommentAt() {
        return realmGet$lastCommentAt();
    }

    public long getCommentsLastSeenAt() {
        return realmGet$commentsLastSeenAt();
    }

    public void setCommentsLastSeenAt(long value) {
        realmSet$commentsLastSeenAt(value);
    }

    public void setStudyReview(UserStudyReview value) {
        realmSet$studyReview(value);
    }

    public void setRewardsSeen(RealmList<String> value) {
        realmSet$rewardsSeen(value);
    }

    public void setCourseId(String value) {
        realmSet$courseId(value);
    }

    // A study counts as completed once the action was viewed; callers use these names.
    public boolean isCompleted() {
        return isViewed();
    }

    /**
     * Writes viewed through setViewed, so after setCompleted(true) both isCompleted and isViewed
     * return true.
     */
    public void setCompleted(boolean value) {
        setViewed(value);
    }

    // Read and written by callers under these names; stored like the fields above.
    private int seenCommentsCount;
    private int seenLikesCount;
    /**
     * A boxed Long that getCooldown returns as is, so it may be null and a caller must check
     * before unboxing.
     */
    private Long cooldown;
    private int maxAttempts;
    private String reviewStatus;
    private int score;
    private int viewCount;
    private boolean bookmarked;
    private String videoUri;
    private int wordPuzzleCount;
    private String remoteAnswer;

    /**
     * getActionCount, getReactionCount, getLikeCount and getLikesCount all return likesCount.
     * Example: with likesCount 7, each of the four returns 7.
     */
    public int getActionCount() {
        return realmGet$likesCount();
    }

    /**
     * Both this and getSeenReactionCount read seenLikesCount, a plain field that the getters read
     * directly instead of through a realmGet$ accessor.
     */
    public int getLastSeenActionCount() {
        return this.seenLikesCount;
    }

    public int getReactionCount() {
        return realmGet$likesCount();
    }

    public int getSeenReactionCount() {
        return this.seenLikesCount;
    }

    public int getCommentCount() {
        return realmGet$commentsCount();
    }

    /**
     * getLastSeenCommentCount and getSeenCommentCount both return seenCommentsCount, while
     * getCommentCount returns the stored commentsCount.
     */
    public int getLastSeenCommentCount() {
        return this.seenCommentsCount;
    }

    public int getSeenCommentCount() {
        return this.seenCommentsCount;
    }

    /**
     * The number of attempts is the tries field, the same value getTries returns.
     */
    public int getAttemptCount() {
        return realmGet$tries();
    }

    public Long getCooldown() {
        return this.cooldown;
    }

    /**
     * Returns the same list as getRewardsSeen, not a copy.
     */
    public RealmList<String> getEntries() {
        return realmGet$rewardsSeen();
    }

    /**
     * Reads commentsLastSeenAt, the value that setCommentsLastSeenAt writes.
     */
    public long getLastCheckedAt() {
        return realmGet$commentsLastSeenAt();
    }

    /**
     * Reads viewedAtFirst, so it gives the time written by setViewedAtFirst.
     */
    public long getLastViewedAt() {
        return realmGet$viewedAtFirst();
    }

    public int getLikeCount() {
        return realmGet$likesCount();
    }

    public int getMaxAttempts() {
        return this.maxAttempts;
    }

    /**
     * The media address is the thumbnail field, the value setThumbnail writes.
     */
    public String getMediaUrl() {
        return realmGet$thumbnail();
    }

    public String getReviewStatus() {
        return this.reviewStatus;
    }

    public int getScore() {
        return this.score;
    }

    public int getViewCount() {
        return this.viewCount;
    }

    /**
     * Returns the trimmed answer string, or null, rather than a boolean, despite the is prefix.
     */
    public String isAnswerTrimmed() {
        return getTrimmedAnswer();
    }

    /**
     * isMarked and isPinned both read bookmarked, so setBookmarked(true) makes both true.
     */
    public boolean isMarked() {
        return this.bookmarked;
    }

    public boolean isPinned() {
        return this.bookmarked;
    }

    /**
     * The inverse of shared: a study with shared true reports isPrivate false.
     */
    public boolean isPrivate() {
        return !realmGet$shared();
    }

    public void setBookmarked(boolean value) {
        this.bookmarked = value;
    }

    /**
     * Writes updatedAt, the value getSyncedAt reports, so this also moves the synced time.
     */
    public void setCompletedTimestamp(long value) {
        realmSet$updatedAt(value);
    }

    /**
     * Kept apart from answer, so getAnswer and getTrimmedAnswer are unaffected by it.
     */
    public void setRemoteAnswer(String value) {
        this.remoteAnswer = value;
    }

    public void setVideoUri(String value) {
        this.videoUri = value;
    }

    /**
     * Stored in its own plain field and does not touch tries or any of the counters above.
     */
    public void setWordPuzzleCount(int value) {
        this.wordPuzzleCount = value;
    }

    // Read and written by callers under these names; stored like the fields above.
    private boolean wordPuzzleSolved;

    /**
     * A plain field set directly, with no realmSet$ accessor between.
     */
    public void setWordPuzzleSolved(boolean value) {
        this.wordPuzzleSolved = value;
    }
}
