/*
 * Declares a matching getter and setter for every Post field, covering ids, display text,
 * counters, long time values and boolean flags. The name after the dollar sign pairs each getter
 * with its setter and fixes the value type both use.
 */
package io.realm;

/**
 * The accessors the Realm plugin generates for Post: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_PostRealmProxyInterface {
    String realmGet$postId();
    String realmGet$subscriptionId();
    void realmSet$subscriptionId(String subscriptionId);
    void realmSet$postId(String postId);
    String realmGet$contentType();
    void realmSet$contentType(String contentType);
    String realmGet$title();
    void realmSet$title(String title);
    String realmGet$answer();
    void realmSet$answer(String answer);
    String realmGet$comment();
    void realmSet$comment(String comment);
    int realmGet$chapterOrder();
    void realmSet$chapterOrder(int chapterOrder);
    String realmGet$chapterTitle();
    void realmSet$chapterTitle(String chapterTitle);
    String realmGet$actionTitle();
    void realmSet$actionTitle(String actionTitle);
    String realmGet$actionDescription();
    void realmSet$actionDescription(String actionDescription);
    /**
     * time, lastCommentAt, commentsLastSeenAt and secondsUsed are primitive long, so they never
     * return null and an unset value can only be some number.
     */
    long realmGet$time();
    void realmSet$time(long time);
    long realmGet$lastCommentAt();
    void realmSet$lastCommentAt(long lastCommentAt);
    String realmGet$userImageUrl();
    void realmSet$userImageUrl(String userImageUrl);
    /**
     * commentsCount and likeCount are int, so they top out at Integer.MAX_VALUE, and adding past
     * it wraps to a negative value.
     */
    int realmGet$commentsCount();
    void realmSet$commentsCount(int commentsCount);
    int realmGet$likeCount();
    void realmSet$likeCount(int likeCount);
    boolean realmGet$likedByMe();
    void realmSet$likedByMe(boolean likedByMe);
    /**
     * The accessor name here is isChapterShare while the setter parameter is chapterShare; only
     * the name after the dollar sign links getter and setter, so a rename must change both
     * accessors together.
     */
    boolean realmGet$isChapterShare();
    void realmSet$isChapterShare(boolean chapterShare);
    long realmGet$commentsLastSeenAt();
    void realmSet$commentsLastSeenAt(long commentsLastSeenAt);
    long realmGet$secondsUsed();
    void realmSet$secondsUsed(long secondsUsed);
    String realmGet$thumbnail();
    void realmSet$thumbnail(String thumbnail);
    String realmGet$userAction();
    void realmSet$userAction(String userAction);
    /**
     * These id and user-name fields follow the same rule as the rest: one String getter and one
     * String setter each.
     */
    String realmGet$actionId();
    String realmGet$chapterId();
    String realmGet$userFullName();
    String realmGet$userId();
    void realmSet$actionId(String actionId);
    void realmSet$chapterId(String chapterId);
    void realmSet$userFullName(String userFullName);
    void realmSet$userId(String userId);
}
