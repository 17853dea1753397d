/*
 * Records one pending user action as a Realm model: taskType holds one of the TYPE_ codes, and
 * buildActionRequestForm turns the task into an ActionRequestForm by copying company and course
 * ids plus whichever stored fields that type uses. Every public getter and setter goes through a
 * realmGet$/realmSet$ pair, and several getters are extra names for the same field (answer,
 * fileUri, target, imageUri, rewardId, reminderAt). equals and hashCode cover the same 30 stored
 * fields, leaving out timestamp, notificationId, fileUri and the five fields declared at the end.
 * TasksQueue keeps these tasks in a RealmList.
 */
package com.mivetor.app.models.realm;

import com.mivetor.app.models.api.ActionRequestForm;

import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_TaskRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

import app.util.ActivityRouter;

@SuppressWarnings("unused")
public class Task extends RealmObject implements com_mivetor_app_models_realm_TaskRealmProxyInterface {

    /**
     * Codes stored in taskType; 0, 1, 4 and 28 have no constant. Only 15 of these codes have a
     * case in buildActionRequestForm, and any other, such as TYPE_DELETE or TYPE_CHAT_SEND, yields
     * a form with just the company and course ids.
     */
    public static final int TYPE_VIEWED = 2;

    /**
     * Its case sends only the notes beyond the company and course ids, with no chapter or action
     * id.
     */
    public static final int TYPE_NOTES = 3;

    /**
     * Handled in the same case as TYPE_ANSWER, so its form carries answer, content type, retry
     * flag and seconds used.
     */
    public static final int TYPE_PHOTO_DELETE = 5;

    /**
     * LIKE and UNLIKE share one case that sends chapter, action and user ids;
     * buildActionRequestForm sets nothing that tells the two apart.
     */
    public static final int TYPE_LIKE = 6;
    public static final int TYPE_UNLIKE = 7;

    /**
     * SHARE and UNSHARE also share a case; it sends title, content type, answer, thumbnail URI and
     * seconds used, but no user id.
     */
    public static final int TYPE_SHARE = 8;
    public static final int TYPE_UNSHARE = 9;

    /**
     * Its seconds come from the notes field, parsed as a long in buildActionRequestForm.
     */
    public static final int TYPE_TIME_SPENT = 10;
    public static final int TYPE_REWARD_SEEN = 11;
    public static final int TYPE_REWARD_RATED = 12;
    public static final int TYPE_REMINDER = 13;
    public static final int TYPE_ANSWER = 14;
    public static final int TYPE_DELETE = 15;
    public static final int TYPE_UPLOAD = 16;
    /**
     * Sends the same three ids as TYPE_LIKE, from a case of its own.
     */
    public static final int TYPE_LIKE_SEEN = 17;
    public static final int TYPE_ACTIVITY_SEEN = 18;
    public static final int TYPE_WALL_SEEN = 19;
    public static final int TYPE_CHAT_READ = 20;
    public static final int TYPE_CHAT_DELETE = 21;
    public static final int TYPE_CHAT_SEND = 22;
    public static final int TYPE_NOTIFICATION_SEEN = 23;
    /**
     * Has no case, so its form carries no eventName.
     */
    public static final int TYPE_EVENT = 24;
    public static final int TYPE_SUBSCRIPTION_CHANGE = 25;
    public static final int TYPE_UNCLOCK_NEXT_CHAPTER = 26;
    public static final int TYPE_TOOGLE_VISIBILITY = 27;

    public static final int TYPE_CHAPTER_SEEN = 29;
    public static final int TYPE_CHAPTER_UPDATE_TIMESTAMP = 30;
    public static final int TYPE_PROGRESS_TICK = 31;
    public static final int TYPE_MC_STATS = 32;
    public static final int TYPE_PROGRESS_STARTED_AT_TICK = 33;
    public static final int TYPE_CLEAR_ALL_NOTIFICATIONS = 34;
    public static final int TYPE_CLEAR_CURRENT_SUBSCRIPTION_NOTIFICATIONS = 35;
    public static final int TYPE_CLEAR_SUBSCRIPTION_NOTIFICATIONS = 36;
    public static final int TYPE_CLEAR_NOTIFICATION = 37;
    /**
     * Both file types reuse the answer case; the stored fileUri is not copied into the form.
     */
    public static final int TYPE_UPLOAD_FILE = 38;
    public static final int TYPE_DELETE_UPLOAD_FILE = 39;


    /**
     * Part of equals and hashCode; no form carries it.
     */
    private String urn;

    /**
     * Left out of equals and hashCode, so two tasks that differ only in timestamp compare equal
     * and hash alike.
     */
    private long timestamp;

    /**
     * Never copied into a form, unlike companyId and courseId, which every form gets whatever the
     * type.
     */
    private String subscriptionId;
    private String companyId;
    private String courseId;
    /**
     * Sent by every case except NOTES and the two reward types; actionId follows the same rule.
     */
    private String chapterId;
    private String actionId;

    /**
     * Sent only for LIKE, UNLIKE and LIKE_SEEN.
     */
    private String userId;

    /**
     * Compared in equals but not read by buildActionRequestForm.
     */
    private boolean active;


    /**
     * Selects the switch case in buildActionRequestForm; as a plain int it keeps values outside
     * the TYPE_ list as they are, and those yield the bare form.
     */
    private int taskType;

    /**
     * Sent for REWARD_SEEN and REWARD_RATED; getEntry also returns it.
     */
    private String rewardId;

    /**
     * A string kept apart from the int taskType; the switch never looks at it.
     */
    private String type;

    /**
     * Sent by the share and answer cases.
     */
    private String contentType;
    private String answer;
    /**
     * Primitive int, 0 until set; compared in equals, not sent in any form.
     */
    private int userProgress;

    /**
     * Serves two types: sent as notes for TYPE_NOTES and parsed as a number of seconds for
     * TYPE_TIME_SPENT.
     */
    private String notes;


    /**
     * Not sent in any form; getMediaUrl returns it.
     */
    private String imageUri;
    private String videoUri;
    /**
     * Sent as the form's thumbnail only for SHARE and UNSHARE.
     */
    private String thumbnailUri;

    /**
     * Compared in equals only; no case sends it.
     */
    private boolean study;

    /**
     * Boxed, so it can be null; it is handed to the form unchanged by the share and answer cases.
     */
    private Integer secondsUsed;
    private String title;

    /**
     * Sent for TYPE_REMINDER and also returned by getReminderTime.
     */
    private long reminderAt;
    /**
     * Primitive int, 0 until set; sent with rewardId for TYPE_REWARD_RATED.
     */
    private int rating;

    private String shareId;
    private String message;
    private String messageId;
    /**
     * Not part of equals or hashCode.
     */
    private String notificationId;

    /**
     * No case sends it, TYPE_EVENT included, so an event task's form has only company and course
     * ids.
     */
    private String eventName;

    /**
     * Boxed Boolean, so null is a third state apart from false; only the answer case passes it to
     * the form.
     */
    private Boolean retriesBlocked;

    /**
     * Outside equals and hashCode; returned by both getLocalAnswer and getLocalUrl.
     */
    private String fileUri;

    /**
     * The last field compared by equals and the last element hashed.
     */
    private boolean visible;

    /**
     * Returned by getRemoteAnswer and getUploadedUrl as well as getTarget.
     */
    private String target;
    // Default no args constructor
    public Task() {
        // Only an instance that is also a RealmObjectProxy gets its object context injected; a
        // plain new Task skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$thumbnailUri() {
        return thumbnailUri;
    }

    @Override
    public boolean realmGet$study() {
        return study;
    }

    @Override
    public Integer realmGet$secondsUsed() {
        return secondsUsed;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public String realmGet$answer() {
        return answer;
    }

    @Override
    public void realmSet$target(String target) {
        this.target = target;
    }

    @Override
    public void realmSet$thumbnailUri(String thumbnailUri) {
        this.thumbnailUri = thumbnailUri;
    }

    @Override
    public String realmGet$rewardId() {
        return rewardId;
    }

    @Override
    public int realmGet$userProgress() {
        return userProgress;
    }

    @Override
    public void realmSet$userProgress(int userProgress) {
        this.userProgress = userProgress;
    }

    @Override
    public void realmSet$shareId(String shareId) {
        this.shareId = shareId;
    }

    @Override
    public void realmSet$answer(String answer) {
        this.answer = answer;
    }

    @Override
    public boolean realmGet$visible() {
        return visible;
    }

    @Override
    public void realmSet$active(boolean active) {
        this.active = active;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public void realmSet$reminderAt(long reminderAt) {
        this.reminderAt = reminderAt;
    }

    @Override
    public void realmSet$rewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    @Override
    public void realmSet$imageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    @Override
    public void realmSet$secondsUsed(Integer secondsUsed) {
        this.secondsUsed = secondsUsed;
    }

    @Override
    public String realmGet$fileUri() {
        return fileUri;
    }

    @Override
    public int realmGet$taskType() {
        return taskType;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$eventName(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public String realmGet$title() {
        return title;
    }


    @Override
    public void realmSet$notificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    @Override
    public String realmGet$messageId() {
        return messageId;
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
    public Boolean realmGet$retriesBlocked() {
        return retriesBlocked;
    }

    @Override
    public void realmSet$messageId(String messageId) {
        this.messageId = messageId;
    }

    @Override
    public void realmSet$visible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public String realmGet$notificationId() {
        return notificationId;
    }

    @Override
    public long realmGet$reminderAt() {
        return reminderAt;
    }

    @Override
    public void realmSet$fileUri(String fileUri) {
        this.fileUri = fileUri;
    }

    @Override
    public int realmGet$rating() {
        return rating;
    }

    @Override
    public void realmSet$contentType(String contentType) {
        this.contentType = contentType;
    }

    @Override
    public String realmGet$eventName() {
        return eventName;
    }

    @Override
    public String realmGet$videoUri() {
        return videoUri;
    }

    @Override
    public void realmSet$rating(int rating) {
        this.rating = rating;
    }

    @Override
    public String realmGet$notes() {
        return notes;
    }

    @Override
    public String realmGet$shareId() {
        return shareId;
    }

    @Override
    public String realmGet$contentType() {
        return contentType;
    }

    @Override
    public boolean realmGet$active() {
        return active;
    }

    @Override
    public void realmSet$taskType(int taskType) {
        this.taskType = taskType;
    }

    @Override
    public void realmSet$retriesBlocked(Boolean retriesBlocked) {
        this.retriesBlocked = retriesBlocked;
    }

    @Override
    public String realmGet$imageUri() {
        return imageUri;
    }

    @Override
    public void realmSet$videoUri(String videoUri) {
        this.videoUri = videoUri;
    }

    @Override
    public void realmSet$notes(String notes) {
        this.notes = notes;
    }

    @Override
    public void realmSet$study(boolean study) {
        this.study = study;
    }

    @Override
    public String realmGet$target() {
        return target;
    }

    /**
     * Builds a new form on every call from the current stored values: company and course ids first
     * for every type, then whatever the task type's case adds. The switch has no default, so a
     * type without a case returns the form with just those two ids. Each value is read through its
     * realmGet$ accessor, so a proxy instance supplies its stored values.
     */
    public final ActionRequestForm buildActionRequestForm() {
        ActionRequestForm form = new ActionRequestForm();
        form.setCompanyId(realmGet$companyId());
        form.setCourseId(realmGet$courseId());

        switch (realmGet$taskType()) {
            case TYPE_LIKE:
            case TYPE_UNLIKE:
                form.setChapterId(realmGet$chapterId());
                form.setActionId(realmGet$actionId());
                form.setUserId(realmGet$userId());
                break;
            case TYPE_SHARE:
            case TYPE_UNSHARE:
                form.setChapterId(realmGet$chapterId());
                form.setActionId(realmGet$actionId());
                form.setTitle(realmGet$title());
                form.setContentType(realmGet$contentType());
                form.setAnswer(realmGet$answer());
                form.setThumbnail(realmGet$thumbnailUri());
                form.setSecondsUsed(realmGet$secondsUsed());
                break;
            case TYPE_NOTES:
                form.setNotes(realmGet$notes());
                break;
            case TYPE_TIME_SPENT:
                form.setChapterId(realmGet$chapterId());
                form.setActionId(realmGet$actionId());
                // Requires notes to hold a decimal long: "90" gives 90L, while null or "1m" makes
                // Long.valueOf throw NumberFormatException, so no form is returned.
                form.setSecondsSpent(Long.valueOf(realmGet$notes()));
                break;
            case TYPE_REWARD_SEEN:
                form.setRewardId(realmGet$rewardId());
                break;
            case TYPE_REWARD_RATED:
                // A rating never set is sent as 0, since the field is a primitive int.
                form.setRating(realmGet$rating());
                form.setRewardId(realmGet$rewardId());
                break;
            case TYPE_REMINDER:
                form.setChapterId(realmGet$chapterId());
                form.setActionId(realmGet$actionId());
                form.setReminderAt(realmGet$reminderAt());
                break;
            // The only case that sends retriesBlocked; four types share it.
            case TYPE_ANSWER:
            case TYPE_PHOTO_DELETE:
            case TYPE_UPLOAD_FILE:
            case TYPE_DELETE_UPLOAD_FILE:
                form.setChapterId(realmGet$chapterId());
                form.setActionId(realmGet$actionId());
                form.setContentType(realmGet$contentType());
                form.setAnswer(realmGet$answer());
                form.setRetriesBlocked(realmGet$retriesBlocked());
                form.setSecondsUsed(realmGet$secondsUsed());
                break;
            // Chapter and action ids only.
            case TYPE_VIEWED:
                form.setChapterId(realmGet$chapterId());
                form.setActionId(realmGet$actionId());
                break;
            case TYPE_LIKE_SEEN:
                form.setChapterId(realmGet$chapterId());
                form.setActionId(realmGet$actionId());
                form.setUserId(realmGet$userId());
                break;
        }

        return form;
    }


    /**
     * An empty annotation kept only in source, so it is absent at runtime and through reflection,
     * and it names no allowed values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TaskType {
    }

    //<editor-fold desc="Getters and Setters">
    @Override
    public String realmGet$actionId() {
        return actionId;
    }

    @Override
    public String realmGet$chapterId() {
        return chapterId;
    }

    @Override
    public String realmGet$companyId() {
        return companyId;
    }

    @Override
    public String realmGet$courseId() {
        return courseId;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$urn() {
        return urn;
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
    public void realmSet$companyId(String companyId) {
        this.companyId = companyId;
    }

    @Override
    public void realmSet$courseId(String courseId) {
        this.courseId = courseId;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$urn(String urn) {
        this.urn = urn;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
    //</editor-fold>

    @Override
    public final boolean equals(Object o) {
        // Value equality over 30 stored fields, each read through its accessor; the first mismatch
        // returns false.
        if (this == o) return true;
        // getClass() rather than instanceof means an instance whose runtime class is a proxy
        // subclass never equals a plain Task with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        Task task = (Task) o;

        if (!ActivityRouter.objectsEqual(realmGet$subscriptionId(), task.realmGet$subscriptionId())) return false;
        if (!ActivityRouter.objectsEqual(realmGet$companyId(), task.realmGet$companyId()))
            return false;
        if (!ActivityRouter.objectsEqual(realmGet$courseId(), task.realmGet$courseId())) return false;
        if (!ActivityRouter.objectsEqual(realmGet$chapterId(), task.realmGet$chapterId()))
            return false;
        if (!ActivityRouter.objectsEqual(realmGet$actionId(), task.realmGet$actionId())) return false;
        // Primitive fields are compared with !=; reference fields go through
        // ActivityRouter.objectsEqual.
        if (realmGet$active() != task.realmGet$active()) return false;
        if (realmGet$taskType() != task.realmGet$taskType()) return false;
        if (!ActivityRouter.objectsEqual(realmGet$rewardId(), task.realmGet$rewardId())) return false;
        if (!ActivityRouter.objectsEqual(realmGet$type(), task.realmGet$type())) return false;
        if (!ActivityRouter.objectsEqual(realmGet$contentType(), task.realmGet$contentType())) return false;
        if (!ActivityRouter.objectsEqual(realmGet$answer(), task.realmGet$answer())) return false;
        if (!ActivityRouter.objectsEqual(realmGet$notes(), task.realmGet$notes())) return false;
        if (!ActivityRouter.objectsEqual(realmGet$imageUri(), task.realmGet$imageUri())) return false;
        if (!ActivityRouter.objectsEqual(realmGet$videoUri(), task.realmGet$videoUri())) return false;
        if (!ActivityRouter.objectsEqual(realmGet$thumbnailUri(), task.realmGet$thumbnailUri())) return false;
        if (!ActivityRouter.objectsEqual(realmGet$userId(), task.realmGet$userId())) return false;
        if (!ActivityRouter.objectsEqual(realmGet$title(), task.realmGet$title())) return false;
        if (realmGet$reminderAt() != task.realmGet$reminderAt()) return false;
        if (realmGet$rating() != task.realmGet$rating()) return false;
        if (!ActivityRouter.objectsEqual(realmGet$shareId(), task.realmGet$shareId())) return false;
        if (!ActivityRouter.objectsEqual(realmGet$urn(), task.realmGet$urn())) return false;
        if (!ActivityRouter.objectsEqual(realmGet$message(), task.realmGet$message())) return false;
        if (!ActivityRouter.objectsEqual(realmGet$messageId(), task.realmGet$messageId())) return false;
        if (!ActivityRouter.objectsEqual(realmGet$eventName(), task.realmGet$eventName())) return false;
        if (!ActivityRouter.objectsEqual(realmGet$retriesBlocked(), task.realmGet$retriesBlocked()))
            return false;
        if (!ActivityRouter.objectsEqual(realmGet$secondsUsed(), task.realmGet$secondsUsed())) return false;
        if (realmGet$userProgress() != task.realmGet$userProgress()) return false;
        if (realmGet$study() != task.realmGet$study()) return false;
        if (!ActivityRouter.objectsEqual(realmGet$target(), task.realmGet$target())) return false;
        return realmGet$visible() == task.realmGet$visible();
    }

    /**
     * Boxes each primitive into the array, and a null element counts as 0; element order is part
     * of the result. A field added to equals must also be added here, or tasks that compare equal
     * may hash differently.
     */
    @Override
    public final int hashCode() {
        // Uses the same fields as equals.
        return Arrays.hashCode(new Object[]{
                realmGet$subscriptionId(), realmGet$companyId(), realmGet$courseId(),
                realmGet$chapterId(), realmGet$actionId(), realmGet$active(), realmGet$taskType(),
                realmGet$rewardId(), realmGet$type(), realmGet$contentType(), realmGet$answer(),
                realmGet$notes(), realmGet$imageUri(), realmGet$videoUri(), realmGet$thumbnailUri(),
                realmGet$userId(), realmGet$title(), realmGet$reminderAt(), realmGet$rating(),
                realmGet$shareId(), realmGet$urn(), realmGet$message(), realmGet$messageId(),
                realmGet$eventName(), realmGet$retriesBlocked(), realmGet$secondsUsed(),
                realmGet$userProgress(), realmGet$study(), realmGet$target(), realmGet$visible()});
    }

    /**
     * Exposes the timestamp that equals ignores.
     */
    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public int getTaskType() {
        return realmGet$taskType();
    }

    public String getSubscriptionId() {
        return realmGet$subscriptionId();
    }

    public boolean isVisible() {
        return realmGet$visible();
    }

    public String getMessageId() {
        return realmGet$messageId();
    }

    public String getMessage() {
        return realmGet$message();
    }

    public String getEventName() {
        return realmGet$eventName();
    }

    public int getUserProgress() {
        return realmGet$userProgress();
    }

    public String getNotificationId() {
        return realmGet$notificationId();
    }

    public String getFileUri() {
        return realmGet$fileUri();
    }

    public String getTarget() {
        return realmGet$target();
    }

    public String getShareId() {
        return realmGet$shareId();
    }

    public boolean isStudy() {
        return realmGet$study();
    }

    public String getAnswer() {
        return realmGet$answer();
    }

    public String getImageUri() {
        return realmGet$imageUri();
    }

    public String getVideoUri() {
        return realmGet$videoUri();
    }

    public void setAnswer(String value) {
        realmSet$answer(value);
    }

    /**
     * Takes any int; nothing here checks it against the TYPE_ constants.
     */
    public void setTaskType(int value) {
        realmSet$taskType(value);
    }

    public void setNotificationId(String value) {
        realmSet$notificationId(value);
    }

    public void setSubscriptionId(String value) {
        realmSet$subscriptionId(value);
    }

    public void setActive(boolean value) {
        realmSet$active(value);
    }

    public void setRewardId(String value) {
        realmSet$rewardId(value);
    }

    public void setReminderAt(long value) {
        realmSet$reminderAt(value);
    }

    public void setContentType(String value) {
        realmSet$contentType(value);
    }

    public void setRetriesBlocked(Boolean value) {
        realmSet$retriesBlocked(value);
    }

    public void setSecondsUsed(Integer value) {
        realmSet$secondsUsed(value);
    }

    public void setNotes(String value) {
        realmSet$notes(value);
    }

    public void setFileUri(String value) {
        realmSet$fileUri(value);
    }

    public void setTarget(String value) {
        realmSet$target(value);
    }

    public void setTitle(String value) {
        realmSet$title(value);
    }

    public void setThumbnailUri(String value) {
        realmSet$thumbnailUri(value);
    }

    public void setRating(int value) {
        realmSet$rating(value);
    }

    public void setMessageId(String value) {
        realmSet$messageId(value);
    }

    public void setImageUri(String value) {
        realmSet$imageUri(value);
    }

    public void setVideoUri(String value) {
        realmSet$videoUri(value);
    }

    public void setStudy(boolean value) {
        realmSet$study(value);
    }

    public void setUserProgress(int value) {
        realmSet$userProgress(value);
    }

    public void setEventName(String value) {
        realmSet$eventName(value);
    }

    public void setVisible(boolean value) {
        realmSet$visible(value);
    }

    public void setShareId(String value) {
        realmSet$shareId(value);
    }

    public void setMessage(String value) {
        realmSet$message(value);
    }

    public boolean isActive() {
        return realmGet$active();
    }

    public String getRewardId() {
        return realmGet$rewardId();
    }

    public String getContentType() {
        return realmGet$contentType();
    }

    public String getNotes() {
        return realmGet$notes();
    }

    public String getThumbnailUri() {
        return realmGet$thumbnailUri();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public long getReminderAt() {
        return realmGet$reminderAt();
    }

    public int getRating() {
        return realmGet$rating();
    }

    public Boolean getRetriesBlocked() {
        return realmGet$retriesBlocked();
    }

    public Integer getSecondsUsed() {
        return realmGet$secondsUsed();
    }

    // Read and written by callers under these names; stored like the fields above.
    private ActionRequestForm actionRequestForm;
    /**
     * Unlike the fields above, these have no realmGet$/realmSet$ pair; their getters below read
     * them directly.
     */
    private String subscriptionSetting;
    private String subscriptionState;
    private Integer wordPuzzleCount;
    private Boolean wordPuzzleSolved;

    // The form the task's type sends (buildActionRequestForm), e.g. an uploaded file's answer (ActionMapper).
    public ActionRequestForm getActionRequestForm() {
        // A fresh form each time, so changes made to the returned form are not stored back in the
        // task.
        return buildActionRequestForm();
    }

    /**
     * Another name for rewardId.
     */
    public String getEntry() {
        return realmGet$rewardId();
    }

    /**
     * Same value as getLocalUrl and getFileUri: the stored fileUri.
     */
    public String getLocalAnswer() {
        return realmGet$fileUri();
    }

    /**
     * Same value as getUploadedUrl and getTarget.
     */
    public String getRemoteAnswer() {
        return realmGet$target();
    }

    /**
     * getSubmittedAnswer, getText and getValue all return the answer field.
     */
    public String getSubmittedAnswer() {
        return realmGet$answer();
    }

    public String getLocalUrl() {
        return realmGet$fileUri();
    }

    public String getUploadedUrl() {
        return realmGet$target();
    }

    /**
     * Returns imageUri, not videoUri.
     */
    public String getMediaUrl() {
        return realmGet$imageUri();
    }

    public String getText() {
        return realmGet$answer();
    }

    public String getValue() {
        return realmGet$answer();
    }

    /**
     * Same value as getReminderAt.
     */
    public long getReminderTime() {
        return realmGet$reminderAt();
    }

    public String getSubscriptionSetting() {
        return this.subscriptionSetting;
    }

    public String getSubscriptionState() {
        return this.subscriptionState;
    }

    /**
     * Boxed, so it reads null until assigned.
     */
    public Integer getWordPuzzleCount() {
        return this.wordPuzzleCount;
    }

    public Boolean getWordPuzzleSolved() {
        return this.wordPuzzleSolved;
    }
}
