/*
 * Turns queued Realm Task records into server requests, and compares local engagement records
 * against chapters by timestamp. buildRequest switches on the task type to pick one API call,
 * uploading a picture or post media first where the task carries a file uri; TaskCallback modes 0
 * and 3 wrap its result in retryWhen with RetryPolicy. The pendingVideoUpload and pendingSync
 * fields hold request chains that TaskCallback returns and clears. applyEngagement,
 * syncChapterUnlocks and updateTimestamp find the engagement by the company-course key from
 * GroupUtils.buildKey plus a chapter id, using a Realm the caller supplies.
 */
package app.sync2;

import android.net.Uri;
import android.text.TextUtils;

import com.mivetor.app.models.api.ChatForm;
import com.mivetor.app.models.api.JourneyPost;
import com.mivetor.app.models.api.Post;
import com.mivetor.app.models.api.StudyPost;
import com.mivetor.app.models.api.UnclockNextChapter;
import com.mivetor.app.models.queue.ITimestamp;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.Task;
import com.mivetor.app.models.realm.UserEngagement;
import com.mivetor.app.repository.api.ActionsApi;
import com.mivetor.app.repository.api.ActivityApi;
import com.mivetor.app.repository.api.AppApi;
import com.mivetor.app.repository.api.ChatApi;
import com.mivetor.app.repository.api.UserApi;
import com.mivetor.app.repository.api.UserProgressApi;
import com.mivetor.app.repository.api.WallApi;

import app.config.RealmModelMapper;
import app.config.RealmQueries;
import app.config.RealmRepository;
import app.config.SyncHelper;

import app.di2.UploadManager;
import app.di2.PostUploadFunction;

import app.ellazo.rx.ActionMapper;

import app.util.FileUtils;
import app.util.GroupUtils;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.File;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Singleton scope means the two single-thread schedulers and both pending chains are shared by
 * every injected user.
 */
@Singleton
public final class TaskSyncManager {

    public final UserProgressApi progressApi;
    public final UploadManager uploadRepository;

    public final RealmModelMapper chapterStore;
    public final RealmQueries engagementStore;
    public final SyncHelper courseStore;
    public final RealmRepository taskStore;
    /**
     * Returned by TaskCallback apply in mode 2, and set to null by its accept or run in mode 0.
     */
    public Observable<Void> pendingVideoUpload;

    /**
     * Backed by its own single-thread executor, so work scheduled on it runs one item at a time in
     * submission order.
     */
    public final Scheduler uploadExecutor;

    /**
     * A second, separate single-thread executor, so sync work does not queue behind upload work on
     * the same thread.
     */
    public final Scheduler syncExecutor;
    public final ActionsApi actionsApi;
    public final ActivityApi activityApi;
    public final WallApi wallApi;
    public final UserApi userApi;
    public final ChatApi chatApi;

    public final AppApi appApi;
    /**
     * Returned by TaskCallback apply in modes outside 0 to 4, cleared by its accept in any mode
     * but 0, and cleared by run in every mode.
     */
    public Observable<Void> pendingSync;

    @Inject public TaskSyncManager(
        ActionsApi actionsApi,
        ActivityApi activityApi,
        WallApi wallApi,
        UserApi userApi,
        UploadManager uploadRepository,
        ChatApi chatApi,
        AppApi appApi,
        UserProgressApi progressApi,
        RealmModelMapper chapterStore,
        RealmQueries engagementStore,
        SyncHelper courseStore,
        RealmRepository taskStore
    ) {

        // Each construction creates two fresh executors, one per scheduler.
        this.uploadExecutor = Schedulers.from(Executors.newSingleThreadExecutor());

        this.syncExecutor = Schedulers.from(Executors.newSingleThreadExecutor());
        this.actionsApi = actionsApi;
        this.activityApi = activityApi;
        this.wallApi = wallApi;
        this.userApi = userApi;
        this.uploadRepository = uploadRepository;
        this.chatApi = chatApi;
        this.appApi = appApi;
        this.progressApi = progressApi;
        this.chapterStore = chapterStore;
        this.engagementStore = engagementStore;
        this.courseStore = courseStore;
        this.taskStore = taskStore;
    }

    public static final class UnknownTaskError extends Throwable {
    }

    /**
     * A null local record, or a null remote one, counts as newer, so missing engagement or a
     * missing chapter never blocks progress.
     */
    public static boolean isNewer(ITimestamp local, ITimestamp remote) {
        if (local == null || remote == null) {
            return true;
        }
        // Both tests must hold: local syncedAt must reach the later of the remote timestamp and
        // syncedAt, and local deletedAt must reach the later of the remote updatedAt and
        // deletedAt. For example, local syncedAt 100 and deletedAt 50 against remote timestamp 90,
        // syncedAt 80, updatedAt 40 and deletedAt 60: 100 >= 90 holds but 50 >= 60 fails, so the
        // result is false.
        return local.getSyncedAt() >= Math.max(remote.getTimestamp(), remote.getSyncedAt()) && local
            .getDeletedAt() >= Math.max(remote.getUpdatedAt(), remote.getDeletedAt());
    }

    /**
     * ErrorBodyMapper rethrows this type, so it fails the chain rather than becoming a body.
     */
    public static final class TaskSyncError extends Throwable {
    }

    /**
     * Raised when a sync is asked for while the previous request chain of that queue still runs.
     */
    public static final class SyncInProgressException extends Throwable {
    }

    /**
     * Passes the task's timestamp to applyTimestamp before comparing, so isNewer reads the local
     * record after that call has run.
     */
    public boolean applyEngagement(Realm realm, Task task) {
        String courseKey = GroupUtils.buildKey(task.realmGet$companyId(), task.realmGet$courseId());
        String chapterId = task.realmGet$chapterId();
        UserEngagement local =
            (UserEngagement) engagementStore
                .queryUserEngagements(realm, courseKey, chapterId)
                .findFirst();
        // The remote chapter may be null; isNewer then counts the local record as newer.
        Chapter remote = (Chapter) engagementStore
            .queryChapters(realm, task.realmGet$chapterId())
            .findFirst();
        // Without a local engagement nothing is applied, and isNewer returns true.
        if (local != null) {
            long timestamp = task.realmGet$timestamp();
            local.applyTimestamp(timestamp);
        }
        return isNewer(local, remote);
    }

    /**
     * Chapters are matched by course id alone, while engagements use the company-course key.
     */
    public void syncChapterUnlocks(Realm realm, Task task) {
        String courseId = task.realmGet$courseId();
        RealmQuery<Chapter> query = realm.where(Chapter.class);
        query.equalTo("courseId", courseId);
        RealmResults<Chapter> chapters = query.findAll();
        // Walks the course chapters until one is newer than its local engagement
        for (Chapter chapter : chapters) {
            UserEngagement format = (UserEngagement) engagementStore
                .queryUserEngagements(realm, GroupUtils.buildKey(task.realmGet$companyId(), task.realmGet$courseId()), chapter.realmGet$chapterId())
                .findFirst();
            // A chapter without an engagement counts as passed, and the walk goes on.
            if (!isNewer(format, chapter)) {
                break;
            }
        }
    }

    /**
     * Uses the same lookup as applyEngagement but sets the timestamp directly and returns nothing;
     * a missing engagement is skipped.
     */
    public void updateTimestamp(Realm realm, Task task) {
        UserEngagement task2 = (UserEngagement) engagementStore
            .queryUserEngagements(realm, GroupUtils.buildKey(task.realmGet$companyId(), task.realmGet$courseId()), task.realmGet$chapterId())
            .findFirst();
        if (task2 != null) {
            task2.setTimestamp(task.realmGet$timestamp());
        }
    }

    /**
     * Maps the task's numeric type to one API observable, which TaskCallback wraps with retryWhen.
     * Type 18, and type 38 without a file uri, fall through to activitySeen. Unlisted types throw
     * IllegalArgumentException synchronously rather than through the observable.
     */
    public Observable<ResponseBody> buildRequest(Task task) {
        Observable j0;
        String fileName;
        Post post;
        String target;
        String subscriptionId;
        ChatForm chatForm;
        int i = task.getTaskType();
        switch (i) {
            case 17:
                j0 = actionsApi.studyLikeSeen(task.buildActionRequestForm());
                return j0;
            case 2:
                j0 = actionsApi.studyViewed(task.buildActionRequestForm());
                return j0;
            case 27:
                // Sends the opposite of the current flag: a visible task sends off, and a hidden
                // one sends on.
                j0 = userApi.toggleVisibility(task.getSubscriptionId(), task.isVisible() ? "off" : "on");
                return j0;
            case 3:
                j0 = actionsApi.saveNotes(task.buildActionRequestForm());
                return j0;
            case 31:
                j0 = userApi.setProgressTick(task.getSubscriptionId());
                return j0;
            // Types 5, 14 and 39 share the answered endpoint.
            case 5:
            case 14:
            case 39:
                j0 = actionsApi.studyAnswered(task.buildActionRequestForm());
                return j0;
            case 6:
                j0 = actionsApi.studyLiked(task.buildActionRequestForm());
                return j0;
            case 7:
                j0 = actionsApi.studyUnliked(task.buildActionRequestForm());
                return j0;
            case 8:
                j0 = actionsApi.studyShare(task.buildActionRequestForm());
                return j0;
            case 9:
                j0 = actionsApi.studyUnshare(task.buildActionRequestForm());
                return j0;
            case 10:
                j0 = actionsApi.studyTimeSpent(task.buildActionRequestForm());
                return j0;
            case 11:
                j0 = actionsApi.rewardSeen(task.buildActionRequestForm());
                return j0;
            case 12:
                j0 = actionsApi.rewardRated(task.buildActionRequestForm());
                return j0;
            case 13:
                j0 = actionsApi.studyReminder(task.buildActionRequestForm());
                return j0;
            case 18:
                break;
            case 19:
                fileName = task.getSubscriptionId();
                j0 = wallApi.wallsSeen(fileName);
                return j0;
            case 20:
                // A read receipt carries no message, whereas type 22 sends the task's message
                // text.
                chatForm = new ChatForm(task.realmGet$urn(), null);
                j0 = chatApi.chatRead(chatForm);
                return j0;
            case 21:
                String urn = task.realmGet$urn();
                String messageId = task.getMessageId();
                j0 = chatApi.deleteMessage(urn, messageId);
                return j0;
            case 22:
                chatForm = new ChatForm(task.realmGet$urn(), task.getMessage());
                j0 = chatApi.sendChatMessage(chatForm);
                return j0;
            case 24:
                String eventName = task.getEventName();
                j0 = appApi.sendEvent(eventName);
                return j0;
            case 25:
                subscriptionId = task.getSubscriptionId();
                j0 = userApi.setActiveSubscription(subscriptionId);
                return j0;
            case 26:
                subscriptionId = task.getSubscriptionId();
                // The task's progress value is the current day sent with the unlock.
                int currentDay = task.getUserProgress();
                j0 = progressApi.unlockNextChapter(subscriptionId, new UnclockNextChapter(currentDay));
                return j0;
            case 29:
                subscriptionId = task.getSubscriptionId();
                fileName = task.realmGet$chapterId();
                j0 = progressApi.chapterViewed(subscriptionId, fileName);
                return j0;
            case 30:
                subscriptionId = task.getSubscriptionId();
                fileName = task.realmGet$chapterId();
                j0 = progressApi.updateChapterTimestamp(subscriptionId, fileName);
                return j0;
            case 34:
                // Clear-all sets all three flags true, while types 35 and 36 clear one
                // subscription with both flags false.
                j0 = activityApi.clearAllNotifications(true, true, true);
                return j0;
            case 35:
            case 36:
                j0 = activityApi.clearNotificationBySubscriptionId(task.getSubscriptionId(), false, false);
                return j0;
            case 37:
                j0 = activityApi.clearNotificationById(task.getNotificationId());
                return j0;
            case 38:
                // Only a non-empty file uri triggers an upload; the upload result continues into
                // ActionMapper with this manager and the task.
                if (!TextUtils.isEmpty(task.getFileUri())) {
                    String targetName = task.getFileUri();
                    Uri uri = Uri.parse(targetName);
                    String imageTarget = task.getTarget();
                    fileName = imageTarget;
                    j0 =
                        uploadRepository
                            .uploadPicture(uri, fileName)
                            .flatMap(new ActionMapper(this, 13, task));
                    return j0;
                }
                // A task without a file uri leaves the switch and ends at activitySeen.
                break;
            case 15:
                fileName = task.getSubscriptionId();
                String id = task.getShareId();
                j0 = wallApi.deleteJourneyPost(fileName, id);
                return j0;
            case 16:
                // Non-study tasks post the answer as a journey post; study tasks post the company,
                // course, chapter and action ids.
                if (!task.isStudy()) {
                    post = new JourneyPost(task.getAnswer());
                } else {
                    post =
                        new StudyPost(
                            new StudyPost.ActionKey(
                                task.realmGet$companyId(),
                                task.realmGet$courseId(),
                                task.realmGet$chapterId(),
                                task.realmGet$actionId()
                            )
                        );
                }
                // Worked case: a study task with no image or video fails this test and both below,
                // so it throws at the final else.
                if (
                    TextUtils.isEmpty(task.getImageUri())
                        && TextUtils.isEmpty(task.getVideoUri())
                        && (post instanceof JourneyPost)
                ) {
                    subscriptionId = task.getSubscriptionId();
                    JourneyPost journeyPost = (JourneyPost) post;
                    j0 = userApi.notifyFirebaseJourneyPostRx(subscriptionId, journeyPost);
                    return j0;
                } else if (!TextUtils.isEmpty(task.getImageUri())) {
                    Uri imageUri = Uri.parse(task.getImageUri());
                    target = task.getTarget();
                    j0 = uploadRepository.uploadPostFile(imageUri, target, post);
                    return j0;
                } else if (!TextUtils.isEmpty(task.getVideoUri())) {
                    Uri videoUri = Uri.parse(task.getVideoUri());
                    target = task.getTarget();
                    // Falls back to the uri's own path when FileUtils resolves none.
                    String path = FileUtils.getPath(uploadRepository.context.getApplicationContext(), videoUri);
                    File file = new File(TextUtils.isEmpty(path) ? videoUri.getPath() : path);
                    // A missing file becomes an error observable instead of an exception. An
                    // existing file first asks for an upload url sized by the file length on the
                    // io scheduler, then PostUploadFunction carries on.
                    j0 = !file.exists()
                        ? Observable.error(new Throwable("Exception while converting file"))
                        : uploadRepository.api.getUrlToUploadVidRx(file.length(), target)
                            .subscribeOn(Schedulers.io())
                            .flatMap(new PostUploadFunction(uploadRepository, videoUri, file, post, 1));
                    return j0;
                }
                else {
                    // Thrown while building, before any observable exists.
                    throw new IllegalArgumentException("Illegal form of upload task");
                }
            default:
                // Any type not listed above, such as 1 or 4, ends here.
                throw new IllegalArgumentException("Illegal type of task");
        }
        // Reached only by type 18 and by type 38 with an empty file uri.
        return userApi.activitySeen(true, true, true);
    }
}
