/*
 * Runs one of several unrelated background jobs, chosen by an integer kind. The types of the
 * target and the argument depend on that kind. Kind 1 extracts a video frame, then schedules a new
 * instance of kind 2 on BackgroundExecutor to deliver the bitmap to a callback, so those two kinds
 * work as a pair. The remaining kinds each cast their inputs and call straight into the executor,
 * survey, announcement or termination code they belong to. Instances hold no mutable state of
 * their own. They only write into the objects they were given.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Process;

import com.instabug.library.util.BitmapUtils;
import com.instabug.library.util.TimeUtils;
import com.instabug.survey.SurveyPlugin;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import app.announcements.AnnouncementManager;
import app.termination.TerminationHandler;
import announcement.db.AnnouncementDatabase;
import announcement.db.SurveyUtils;
import assets.AssetEntity;
import mv.concurrent.BackgroundExecutor;
import mv.concurrent.NamedThreadFactory;
import mv.concurrent.SerialNetworkExecutor;
import app.database.DatabaseManager;
import database.DatabaseSession;
import func.Producer;
import models.Announcement;
import announcement.settings.AnnouncementsPreferences;
import state.AnnouncementStateManager;
import survey3.AnnouncementPresenter;
import survey3.AnnouncementView;
import task.ConfigurableTask;

/**
 * A runnable that performs one of several small tasks, selected by
 * {@link #kind}, on the objects it was created with.
 */
public final class TaskRunnable implements Runnable {

    /** First input of the task; its type depends on {@link #kind}. */
    public final Object target;

    /** Selects which task {@link #run()} performs. */
    public final int kind;

    /** Second input of the task; its type depends on {@link #kind}. */
    public final Object argument;

    /**
     * Callers must pair each kind with matching target and argument types. A mismatch fails with
     * ClassCastException only when run() executes.
     */
    public TaskRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        // Any kind outside 0 through 8 falls to the default branch, which treats the inputs as a
        // termination handler and a snapshot producer.
        switch (this.kind)
        {
            case 0:
                BitmapUtils.loadBitmapForAsset((AssetEntity) target, (BitmapUtils.OnBitmapReady) argument);
                break;
            case 1:
                String path = (String) target;
                BitmapCallback b = (BitmapCallback) argument;

                File file = new File(path);
                Bitmap bitmap = null;

                // A missing file, or a failed extraction, leaves bitmap null, and the callback is
                // still invoked with null.
                if (file.exists()) {
                    MediaMetadataRetriever mediaRetriever = new MediaMetadataRetriever();
                    try {
                        mediaRetriever.setDataSource(path);
                        // getFrameAtTime with no time picks a representative frame and may return
                        // null when none can be decoded.
                        bitmap = mediaRetriever.getFrameAtTime();
                    } catch (IllegalArgumentException e) {
                        InstabugLogger.logErrorWithThrowable("IBG-Core", "Error while extracting video frame", e);
                    } finally {
                        // release() runs in finally, so the retriever is freed even when
                        // setDataSource throws.
                        try {
                            mediaRetriever.release();
                        } catch (IOException e) {
                            InstabugLogger.logError("IBG-Core", "Error while releasing mediaMetadataRetriever" + e);
                        }
                    }
                }

                // Creating runnable to hand result to BackgroundExecutor
                TaskRunnable bitmapEnabledRunnable = new TaskRunnable(b, 2, bitmap);

                // Delivery runs as a separate kind-2 task on BackgroundExecutor, not as a direct
                // call from this branch.
                BackgroundExecutor.execute(bitmapEnabledRunnable);
                break;
            case 2:
                ((BitmapCallback) target).onBitmapReady((Bitmap) argument);
                break;
            case 3:
                ConfigurableTask configurableTask = (ConfigurableTask) this.target;
                com.instabug.bug.CompositeTask bugSubmissionTask = (com.instabug.bug.CompositeTask) this.argument;

                // Hand the pending value, if any, to the job.
                Object bugReport = ((AtomicReference) configurableTask.tertiary).getAndSet(null);
                // getAndSet(null) takes the pending report and clears it atomically, so a given
                // report is handed to the submission task at most once.
                if (bugReport != null) {
                    bugSubmissionTask.b(bugReport);
                }
                // secondary is cleared whether or not a report was pending.
                configurableTask.secondary = null;
                break;
            case 4:
                NamedThreadFactory namedThreadFactory = (NamedThreadFactory) this.target;
                Runnable runnable = (Runnable) this.argument;

                try {
                    // Priority 10 is THREAD_PRIORITY_BACKGROUND. Any Throwable from the work is
                    // logged with the factory's prefix instead of escaping the thread.
                    Process.setThreadPriority(10);
                    runnable.run();
                } catch (Throwable throwable) {
                    InstabugLogger.logError("IBG-Core", "Creating new thread (" + namedThreadFactory.prefix + ") threw an exception: " + throwable);
                }
                break;
            case 5:
                SerialNetworkExecutor serialNetworkExecutor = (SerialNetworkExecutor) this.target;
                Runnable runnable1 = (Runnable) this.argument;

                // worker names the thread running the current job while it runs, and is cleared
                // once the job returns.
                serialNetworkExecutor.worker = Thread.currentThread();
                if (runnable1 != null) {
                    runnable1.run();
                }
                serialNetworkExecutor.worker = null;
                break;
            case 6:
                SurveyPlugin.e((SurveyPlugin) this.target, (Context) this.argument);
                break;
            case 7:
                AnnouncementManager announcementManager = (AnnouncementManager) this.target;
                Announcement announcement = (Announcement) this.argument;

                try {
                    // Blocks this thread for the trigger delay before showing the announcement:
                    // afterSeconds 5 sleeps 5000 ms. The long literal makes the product a long.
                    Thread.sleep(announcement.interaction.targeting.trigger.afterSeconds * 1000L);
                    AnnouncementManager.showAnnouncement(announcement);
                } catch (InterruptedException e) {
                    String logMessage;
                    // After an interruption the announcement is not shown. The error is logged
                    // only for types 101 and 100, and any other type exits silently.
                    if (announcement.type == 101)
                        logMessage = "Something went wrong while scheduling update msg announcement";
                    else if (announcement.type == 100)
                        logMessage = "Something went wrong while scheduling what's new announcement";
                    else break;

                    InstabugLogger.logErrorWithThrowable("IBG-Surveys", logMessage, e);
                }
                break;
            case 8:
                AnnouncementPresenter presenter = (AnnouncementPresenter) this.target;
                Announcement announcement1 = (Announcement) this.argument;

                AnnouncementDatabase.updateAnnouncementInTransaction(announcement1);

                // update lastAnnouncementTime
                AnnouncementsPreferences preferences;
                // The last-shown timestamp is saved only when the preferences instance and its
                // editor exist. apply() writes it without waiting.
                if (AnnouncementsPreferences.getInstance() != null) {
                    preferences = AnnouncementsPreferences.getInstance();
                    long lastShownTime = TimeUtils.currentTimeMillis();
                    SharedPreferences.Editor editor = preferences.editor;
                    if (editor != null) {
                        editor.putLong("last_announcement_time", lastShownTime);
                        editor.apply();
                    }
                }
                AnnouncementView viewRefObject = (AnnouncementView) presenter.viewRef.get();
                // The remaining UI work happens only while the presenter's view is still
                // referenced and has an owner.
                if (viewRefObject != null && viewRefObject.getOwner() != null) {
                    // Only type 100 announcements clear the stored announcement assets before
                    // being shown.
                    if (announcement1.type == 100) {
                        // Clear the stored announcement assets in one transaction.
                        synchronized (SurveyUtils.class) {
                            DatabaseSession database = DatabaseManager.getInstance().openDatabase();
                            try {
                                database.beginTransaction();
                                database.delete("announcement_assets_table", null, null);
                                database.setTransactionSuccessful();
                            } finally {
                                database.endTransaction();
                                database.close();
                            }
                        }
                    }
                    AnnouncementStateManager.getInstance().update();
                    viewRefObject.showAnnouncement();
                }
                break;
            default:
                TerminationHandler termination = (TerminationHandler) this.target;
                Producer snapshotGetter = (Producer) this.argument;

                // A snapshot is captured from the producer first, then the handler's timeout is
                // started with the value 2.
                termination.captureSnapshot(snapshotGetter);
                termination.startTimeout(2L);

                break;
        }
    }
}
