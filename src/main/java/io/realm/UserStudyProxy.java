/*
 * Accessors for a user study record: action, course and chapter ids, text fields, tags, nested
 * reminder and review objects, scheduling counters, timing values and status flags. Most values
 * have a getter and setter pair, but some are one-sided. Through this interface callers can only
 * write streak and repeat count, and can only read start time and duration.
 */
package io.realm;

import com.mivetor.app.models.realm.UserStudyReminder;
import com.mivetor.app.models.realm.UserStudyReview;

public interface UserStudyProxy {

    /**
     * Action, course and chapter ids use the realmGet$/realmSet$ naming, unlike the other
     * accessors.
     */
    String realmGet$actionId();

    void realmSet$actionId(String actionId);

    String realmGet$courseId();

    void realmSet$courseId(String courseId);

    String realmGet$chapterId();

    void realmSet$chapterId(String chapterId);

    String getTitle();

    void setTitle(String title);

    String getCategory();

    void setCategory(String category);

    boolean isPinned();

    void setPinned(boolean isPinned);

    String getCategoryName();

    void setCategoryName(String categoryName);

    /**
     * Tags are held as a RealmList of plain strings.
     */
    RealmList<String> getTags();

    void setTags(RealmList<String> tags);

    String getNote();

    void setNote(String note);

    /**
     * Reminder and review are nested model objects rather than plain values.
     */
    UserStudyReminder getReminder();

    void setReminder(UserStudyReminder reminder);

    void setStreak(long streak);

    long getDueAt();

    void setDueAt(long dueAt);

    long getLastReviewed();

    void setLastReviewed(long lastReviewed);

    int getRepeatLimit();

    void setRepeatLimit(int repeatLimit);

    void setRepeatCount(long repeatCount);

    long getTotalCount();

    void setTotalCount(long totalCount);

    long getFlagValue();

    void setFlagValue(long flagValue);

    UserStudyReview getReview();

    void setReview(UserStudyReview review);

    boolean isCompleted();

    void setCompleted(boolean isCompleted);

    int getPriority();

    void setPriority(int priority);

    /**
     * This is a boxed Boolean, so unlike the primitive flags it can return null. Its setter is
     * named setFlagged.
     */
    Boolean getFlag();

    void setFlagged(Boolean flag);

    int getRepeatDays();

    void setRepeatDays(int value);

    long getOrder();

    void setOrder(long order);

    long getCreatedAt();

    void setCreatedAt(long createdAt);

    long getUpdatedAt();

    void setUpdatedAt(long updatedAt);

    long getSeconds();

    void setSeconds(long seconds);

    boolean isEnabled();

    void setEnabled(boolean enable);

    int getMinute();

    void setMinute(int minute);

    int getSecondsLeft();

    void setSecondsLeft(int secondsLeft);

    long getStartTime();

    long getDuration();

    String getLabel();

    void setLabel(String label);

    boolean isArchived();

    void setArchived(boolean isArchived);

    long getAccuracy();

    void setAccuracy(long accuracy);
}
