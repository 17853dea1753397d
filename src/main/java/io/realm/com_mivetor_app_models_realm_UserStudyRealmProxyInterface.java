/*
 * Declares the getter and setter pairs through which one UserStudy row is read and written: ids of
 * its subscription, course, chapter and action, the answer with its comment, counters, flags,
 * timestamps, a linked reminder and review, and a list of rewards seen. Each of the 32 fields has
 * exactly one realmGet$ and one realmSet$ method, and both use the same type.
 */
package io.realm;

import com.mivetor.app.models.realm.UserStudyReminder;
import com.mivetor.app.models.realm.UserStudyReview;

/**
 * The accessors the Realm plugin generates for UserStudy: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_UserStudyRealmProxyInterface {
    long realmGet$createdAt();
    void realmSet$createdAt(long createdAt);
    long realmGet$updatedAt();
    void realmSet$updatedAt(long updatedAt);
    long realmGet$createdAtTree();
    void realmSet$createdAtTree(long createdAtTree);
    long realmGet$updatedAtTree();
    void realmSet$updatedAtTree(long updatedAtTree);
    String realmGet$subscriptionId();
    void realmSet$subscriptionId(String subscriptionId);
    String realmGet$courseId();
    void realmSet$courseId(String courseId);
    String realmGet$chapterId();
    void realmSet$chapterId(String chapterId);
    String realmGet$actionId();
    void realmSet$actionId(String actionId);
    String realmGet$answer();
    void realmSet$answer(String answer);
    String realmGet$comment();
    void realmSet$comment(String comment);
    String realmGet$thumbnail();
    void realmSet$thumbnail(String thumbnail);
    int realmGet$secondsSpent();
    void realmSet$secondsSpent(int secondsSpent);
    String realmGet$contentType();
    void realmSet$contentType(String contentType);
    /**
     * The tries counter and the retriesBlocked flag are separate fields, so setting one through
     * this interface leaves the other as it was.
     */
    int realmGet$tries();
    void realmSet$tries(int tries);
    int realmGet$secondsUsed();
    void realmSet$secondsUsed(int secondsUsed);
    long realmGet$viewedAtFirst();
    void realmSet$viewedAtFirst(long viewedAtFirst);
    boolean realmGet$retriesBlocked();
    void realmSet$retriesBlocked(boolean retriesBlocked);
    boolean realmGet$shared();
    void realmSet$shared(boolean shared);
    boolean realmGet$viewed();
    void realmSet$viewed(boolean viewed);
    boolean realmGet$likedByMe();
    void realmSet$likedByMe(boolean likedByMe);
    /**
     * This is a boxed Boolean, unlike the primitive flags around it, so the setter accepts null
     * and the getter can return it. That gives a third state beside true and false.
     */
    Boolean realmGet$isAssessmentCorrect();
    void realmSet$isAssessmentCorrect(Boolean isAssessmentCorrect);
    int realmGet$commentsCount();
    void realmSet$commentsCount(int commentsCount);
    int realmGet$likesCount();
    void realmSet$likesCount(int likesCount);
    long realmGet$lastCommentAt();
    void realmSet$lastCommentAt(long lastCommentAt);
    long realmGet$commentsLastSeenAt();
    void realmSet$commentsLastSeenAt(long commentsLastSeenAt);
    /**
     * The reminder and the review are linked objects of other model classes rather than ids, so
     * reading them gives back an object of that class.
     */
    UserStudyReminder realmGet$reminder();
    void realmSet$reminder(UserStudyReminder reminder);
    UserStudyReview realmGet$studyReview();
    void realmSet$studyReview(UserStudyReview studyReview);
    /**
     * This is a raw RealmList, so the interface does not fix the element type, and callers must
     * cast each element they read.
     */
    RealmList realmGet$rewardsSeen();
    void realmSet$rewardsSeen(RealmList rewardsSeen);
    /**
     * These four review times are stored apart from the four times at the top, and each one is set
     * on its own.
     */
    long realmGet$reviewCreatedAt();
    void realmSet$reviewCreatedAt(long reviewCreatedAt);
    long realmGet$reviewUpdatedAt();
    void realmSet$reviewUpdatedAt(long reviewUpdatedAt);
    long realmGet$reviewCreatedAtTree();
    void realmSet$reviewCreatedAtTree(long reviewCreatedAtTree);
    long realmGet$reviewUpdatedAtTree();
    void realmSet$reviewUpdatedAtTree(long reviewUpdatedAtTree);
}
