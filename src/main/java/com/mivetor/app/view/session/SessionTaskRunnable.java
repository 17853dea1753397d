/*
 * Runs one of many small background jobs, chosen by the integer id given at construction: cleaning
 * stale ANR and crash state files, uploading or deleting crash reports, syncing chats, sessions
 * and announcements, saving the session duration, recording foreground time, migrating the UUID
 * and removing unknown files. Each run() call executes only the branch for its id. Most branches
 * catch their own failures and log or report them instead of throwing. The two cleanup helpers and
 * the delete-all-crashes branch lock on the CrashCleaner class, so they never touch state files at
 * the same time. Task 16 hands a new instance with id 17 to the session duration executor.
 */
package com.mivetor.app.view.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.instabug.apm.APMPlugin;
import com.instabug.library.model.State;
import com.instabug.library.util.TimeUtils;
import com.instabug.survey.SurveyPlugin;

import models.Announcement;
import announcement.db.AnnouncementDatabase;
import announcementsync.AnnouncementsSyncer;
import anrstore.IncidentStorage;
import anrsync.UploadManager;
import appstate.AppStateHolder;
import chatstore.ChatStore;
import chatsync.ChatsSyncer;
import connectivity.NetworkMonitor;
import app.control.ContextProvider;
import app.control.FeatureState;
import core.ForegroundNotifier;
import crashfiles.CrashCleaner;
import crashmodel.CrashReport;
import crashstore.CrashStore;
import crashsync.CrashUploader;
import app.debug.DebugSettings;
import app.debug.InternalException;
import logging.Logger2;
import disk.DiskOperation;
import app.storage2.FileDeleteOperation;
import events.EventPublisher;
import events.Event;
import flags.FeatureFlags;
import app.session.SessionHelpers;
import app.di3.ServiceLocator;
import maintenance.MaintenanceTask;
import migration.UuidMigrationService;
import session.CallbackContext;
import session.SessionInfo;
import sessionduration.SessionDurationTracker;
import app.sync3.SessionSyncer;
import app.sync3.SyncHelper;
import sessiontime.ActiveSession;
import session2.StartTime;
import app.settings5.PrefsEditor;
import settings.SettingsManager;
import storage.StorageCleaner;
import app.support.FileTypeChecker;
import app.support.FileUtils;
import app.support.InstabugLogger;
import survey.db.SurveyDbUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import org.json.JSONException;

public final class SessionTaskRunnable implements Runnable {
    /**
     * Selects the branch in run(). Ids with no case of their own, such as 11, 23 or anything above
     * 24, go to the default branch.
     */
    public final int taskId;

    public SessionTaskRunnable(int taskId) {
        this.taskId = taskId;
    }

    /**
     * Deletes ANR state files on disk that no stored incident still names, then starts the upload
     * manager if any incidents remain.
     */
    private static void cleanStaleAnrStateFiles() {
        synchronized (CrashCleaner.class) {

            ArrayList<File> stateFiles = FileTypeChecker.getStateFiles("files:anr_state:");


            if (!stateFiles.isEmpty()) {

                InstabugLogger.logDebug("IBG-CR", "Found " + stateFiles.size() + " stale ANR state files on disk, cleaning ...");
                // A state file on disk survives only if one of these stored names contains its
                // suffix.
                ArrayList<String> incidents = IncidentStorage.getStateFileNames();
                for (File i : stateFiles) {
                    try {
                        boolean fileFound = false;
                        for (String incident : incidents) {
                            // Null names are skipped, so they can never match a file.
                            if (incident != null) {

                                // Adding 10 skips the nine letters of "anr_state" plus one
                                // separator, so a file named "x_anr_state_42" is matched by the
                                // suffix "42".
                                if (incident.contains(i.getName().substring(i.getName().indexOf("anr_state") + 10))) {
                                    fileFound = true;
                                    break;
                                }
                            }
                        }
                        // If no incident refers to the file it is deleted. A failed delete is only
                        // logged, and the file stays for a later run.
                        if (!fileFound) {
                            if (i.delete()) {
                                InstabugLogger.logDebug("IBG-CR", "file " + i.getName() + " is deleted");
                            } else {
                                InstabugLogger.logDebug("IBG-CR", "file " + i.getName() + " is not deleted");
                            }
                        }

                    } catch (Exception e) {
                        // The catch is inside the loop, so one bad name or failed delete does not
                        // stop the remaining files from being checked.
                        InstabugLogger.logError("IBG-CR", "Error: " + e.getMessage() + " while cleaning stale ANR state files");
                        Logger2.reportNonFatal(0, "can't clean Stale ANR State Files", e);
                    }
                }
            }
        }
        // This check runs outside the lock and whether or not any file was deleted, so stored
        // incidents are uploaded on every call.
        if (IncidentStorage.count() > 0) {
            UploadManager instance = UploadManager.getInstance();
            instance.start();
        }
    }

    /**
     * Does the same cleanup for crash state files against the crash store, then prepares and
     * uploads any stored crashes.
     */
    private static void cleanStaleCrashStateFiles() {
        synchronized (CrashCleaner.class) {
            ArrayList<File> stateFiles = FileTypeChecker.getStateFiles("files:crash_state:");

            if (!stateFiles.isEmpty()) {
                InstabugLogger.logDebug("IBG-CR", "Found " + stateFiles.size() + " stale crash state files on disk, cleaning ...");
                ArrayList<String> incidents = CrashStore.getStateFileNames();
                for (File i : stateFiles) {
                    try {
                        boolean fileFound = false;
                        for (String incident : incidents) {
                            // "crash_state" is eleven letters, so adding 12 drops it together with
                            // one separator before matching the suffix.
                            if (incident.contains(i.getName().substring(i.getName().indexOf("crash_state") + 12))) {
                                fileFound = true;
                                break;
                            }
                        }
                        if (!fileFound) {
                            if (i.delete()) {
                                InstabugLogger.logDebug("IBG-CR", "file " + i.getName() + " is deleted");
                            } else {
                                InstabugLogger.logDebug("IBG-CR", "file " + i.getName() + " is not deleted");
                            }
                        }

                    } catch (Exception e) {
                        InstabugLogger.logError("IBG-CR", "Error: " + e.getMessage() + " while cleaning stale ANR state files");
                        Logger2.reportNonFatal(0, "can't clean Stale Crashes State Files", e);
                    }
                }
            }
        }

        if (CrashStore.count() > 0) {
            // The store is prepared before the uploader starts, so the uploader works on prepared
            // records.
            CrashStore.prepare();
            CrashUploader.getInstance().start();
        }
    }

    @Override
    public final void run() {
        // Cases 0 and 1 only return. Cases 9 and 10 leave through break, which ends run() the same
        // way as return.
        switch (taskId) {
            case 0: {
                int defaultState = SessionFragment.DEFAULT_STATE;
                return;
            }
            case 1: {
                return;
            }
            case 2: {
                cleanStaleAnrStateFiles();
                return;
            }
            case 3: {
                // Without an application context nothing is uploaded, and the error is logged.
                if (ContextProvider.getApplicationContext() != null) {
                    try {
                        UploadManager.uploadAnrs(ContextProvider.getApplicationContext());
                    } catch (Exception e) {
                        InstabugLogger.logErrorWithThrowable("IBG-CR", "Error " + e.getMessage() + " occurred while uploading ANRs", e);
                    }
                } else
                    InstabugLogger.logError("IBG-CR", "Couldn't upload ANRs due to null context");
                return;
            }
            case 4: {
                APMPlugin.a();
                return;
            }
            case 5: {

                // The chat syncer starts only when at least one chat or message is queued offline.
                ArrayList<?> offlineChats = ChatStore.getOfflineChats();
                ArrayList<?> offlineMessages = ChatStore.getOfflineMessages();

                if (!offlineChats.isEmpty() || !offlineMessages.isEmpty()) {
                    ChatsSyncer chatsSyncer = ChatsSyncer.getInstance();
                    chatsSyncer.start();
                }
                return;
            }
            case 6: {
                cleanStaleCrashStateFiles();
                return;
            }
            case 7: {
                if (ContextProvider.getApplicationContext() != null) {
                    try {
                        // Crashes are uploaded first and the remaining items after them. An
                        // exception from either call is logged, and the second call is skipped if
                        // the first one throws.
                        CrashUploader.uploadCrashes(ContextProvider.getApplicationContext());
                        CrashUploader.uploadRemaining(ContextProvider.getApplicationContext());
                    } catch (Exception e) {
                        InstabugLogger.logErrorWithThrowable("IBG-CR", "Error " + e.getMessage() + "occurred while uploading crashes", e);
                    }
                } else {
                    InstabugLogger.logVerbose("IBG-CR", "Context was null while uploading Crashes");
                }
                return;
            }
            case 8: {
                // Delete every stored crash together with its state file
                if (ContextProvider.getApplicationContext() != null) {
                    // The id list is read once. The loop always removes its head, so each id is
                    // handled exactly once.
                    ArrayList<String> crashIds = CrashStore.getCrashIds();
                    while (crashIds.size() > 0) {
                        String crashId = crashIds.get(0);
                        CrashReport crashReport = CrashStore.getCrash(ContextProvider.getApplicationContext(), crashId);
                        if (crashReport != null) {
                            State state = crashReport.state;
                            if (state != null) {
                                // A non-null URI from the report's state is handed to a disk
                                // delete operation under the CrashCleaner lock, so neither cleanup
                                // helper can scan the files at the same time.
                                Uri stateUri = state.V;
                                if (stateUri != null) {
                                    synchronized (CrashCleaner.class) {
                                        // The context is read again inside the lock, and the
                                        // delete is skipped if it has become null.
                                        Context context = ContextProvider.getApplicationContext();
                                        if (context != null) {
                                            try {
                                                FileDeleteOperation deleteOperation = new FileDeleteOperation(stateUri);
                                                DiskOperation diskOperation = new DiskOperation(deleteOperation);
                                                diskOperation.execute();
                                            } catch (Exception e) {
                                                Logger2.reportNonFatal(0, "crash state file couldn't be removed", e);
                                            } catch (OutOfMemoryError e) {
                                                Logger2.reportNonFatal(0, "crash state file couldn't be removed", e);
                                            }
                                        }
                                    }
                                }
                            }

                            // The crash's files are deleted whether or not a state file was found.
                            CrashCleaner.deleteCrashFiles(crashReport);


                            String id = crashReport.id;
                            if (id != null) {
                                // The stored record is removed only when the report carries an id.
                                // Otherwise only its files are gone.
                                CrashStore.deleteCrash(id);
                            }
                        } else {
                            InstabugLogger.logError("IBG-CR", "Something went wrong while retrieving crash " + crashId + " while deleting all crashes");
                        }
                        // The head is removed on every path, including a report that could not be
                        // loaded, so the loop always ends.
                        crashIds.remove(0);
                    }
                }
                return;
            }
            case 9:
                break;
            case 10: {
                // The context is passed as is, even when it is null.
                StorageCleaner.getInstance().clean(ContextProvider.getApplicationContext());
                break;
            }
            case 12: {
                // Sets the flag to active and does nothing else.
                FeatureFlags.setActive(true);
                return;
            }
            case 13: {
                MaintenanceTask.getInstance();
                // The instance is fetched before the static cleanup runs.
                MaintenanceTask.runCleanup();
                return;
            }
            case 14: {
                int networkState = NetworkMonitor.currentState;
                // Publishes the single network event instance. The state read on the line above is
                // not passed along.
                EventPublisher.publish(Event.NetworkEvent.INSTANCE);
                return;
            }
            case 16: {
                // Update the session duration on the tracker's executor
                Executor executor = (Executor) SessionDurationTracker.executorLazy.getValue();
                executor.execute(new SessionTaskRunnable(17));
            }
            case 15: {
                return;
            }
            case 17: {
                Throwable error = null;
                try {
                    ActiveSession activeSession = SessionDurationTracker.activeSession;
                    if (activeSession != null) {
                        StartTime timing = activeSession.timing;
                        long startTime;

                        // The foreground start time is used when it is set, and the background
                        // start time otherwise.
                        if (!timing.isForegroundUnset()) {
                            startTime = timing.foregroundMicroStartTime;
                        } else
                            startTime = timing.backgroundMicroStartTime;

                        // Both values are in microseconds. For example, a current time of
                        // 5,000,000 and a start of 2,000,000 give a duration of 3,000,000.
                        Number duration = TimeUtils.currentTimeStampMicroSeconds() - startTime;
                        // A start time later than now gives a negative value. That value is
                        // dropped and nothing is written.
                        if (duration.longValue() < 0L) {
                            duration = null;
                        }

                        if (duration != null) {
                            long durationValue = duration.longValue();
                            Context context = ContextProvider.getApplicationContext();
                            SharedPreferences sharedPreferences;
                            if (context != null) {
                                sharedPreferences = context.getSharedPreferences("ibg_session_duration", Context.MODE_PRIVATE);
                            } else {
                                sharedPreferences = null;
                            }

                            SharedPreferences.Editor editor;
                            if (sharedPreferences != null) {
                                editor = sharedPreferences.edit();
                            } else {
                                editor = null;
                            }

                            if (editor != null) {
                                // Keyed by session id, so a later update for the same session
                                // overwrites the earlier value.
                                SharedPreferences.Editor updatedEditor = editor.putLong(activeSession.sessionId, durationValue);
                                if (updatedEditor != null) {
                                    // apply() writes asynchronously, so this task does not wait
                                    // for the disk.
                                    updatedEditor.apply();
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    error = e;
                }


                // Any Throwable from the update is reported as a non-fatal and logged, and is not
                // rethrown.
                if (error != null) {
                    String errorMessage = SessionHelpers.prefixMessage("Something went wrong while updating session duration", error);
                    Logger2.reportNonFatal(0, errorMessage, error);
                    InstabugLogger.logErrorWithThrowable("IBG-Core", errorMessage, error);
                }
                return;
            }
            case 18: {
                Throwable error = null;
                try {
                    // Synced sessions are flushed before the next sync runs. If the flush throws,
                    // the sync is skipped and the error is reported.
                    SyncHelper.flushSyncedSessions();
                    SessionSyncer.syncSessions();
                } catch (Throwable throwable) {
                    error = throwable;
                }
                if (error != null) {
                    String errorMessage = SessionHelpers.prefixMessage("Something Went Wrong while syncing Sessions", error);
                    Logger2.reportNonFatal(0, errorMessage, error);
                    InstabugLogger.logErrorWithThrowable("IBG-Core", errorMessage, error);
                }
                return;
            }
            case 19: {
                // Marks the app as foreground before storing the time and notifying listeners.
                AppStateHolder.getInstance().isForeground = true;
                SettingsManager.getInstance();
                long currentTimeMillis = System.currentTimeMillis();
                if (PrefsEditor.getInstance() != null) {
                    SharedPreferences.Editor editor = PrefsEditor.getInstance().editor;
                    if (editor != null) {
                        // commit() writes synchronously, so the timestamp is on disk before the
                        // notifier runs.
                        editor.putLong("ib_last_foreground_time", currentTimeMillis).commit();
                    }
                }
                ForegroundNotifier.getInstance().onForeground();
                return;
            }
            case 20: {
                SettingsManager.getInstance();

                // The default is false, so nothing is disabled unless the feature has been turned
                // on.
                if (SettingsManager.getFeatureState("DISABLE_ON_LOW_MEMORY", false) == FeatureState.ENABLED) {
                    InternalException exception = new InternalException("Device is running low on memory");
                    // The report is raised with level 1, unlike the level 0 used elsewhere, and
                    // then the SDK is disabled.
                    Logger2.reportNonFatal(1, "Disabling Instabug temporaily", exception);
                    ContextProvider.disable();
                    DebugSettings.enabled = true;
                }
                return;
            }
            case 21: {
                SessionInfo sessionInfo = SessionInfo.INSTANCE;
                InstabugLogger.logVerbose("IBG-Core", "migrate UUID");
                SettingsManager.getInstance();
                // The new UUID comes from preferences and stays null when the editor or its
                // preferences are missing.
                String newUuid = null;
                if (PrefsEditor.getInstance() != null) {
                    SharedPreferences preferences = PrefsEditor.getInstance().preferences;
                    if (preferences != null) {
                        newUuid = preferences.getString("ib_md5_uuid", null);
                    }
                }
                if (SessionInfo.shouldMigrate()) {
                    SettingsManager.getInstance();
                    // The migrating flag is set before the request is built, and it stays set even
                    // when a UUID is null.
                    SettingsManager.setMigrating(true);

                    try {
                        SettingsManager.getInstance();
                        String oldUuid = SettingsManager.getUuid();
                        if (oldUuid == null) {
                            InstabugLogger.logDebug("IBG-Core", "old uuid is null");
                        } else if (newUuid == null) {
                            InstabugLogger.logDebug("IBG-Core", "New UUID is null");
                        } else {
                            // The old and new ids are saved before the request, so the migration
                            // data exists while the service works.
                            SessionInfo.saveMigrationData(oldUuid, newUuid);
                            UuidMigrationService migrationService = UuidMigrationService.getInstance();
                            CallbackContext context = new CallbackContext(oldUuid, newUuid);
                            migrationService.migrateUuid(oldUuid, newUuid, context);
                        }
                    } catch (JSONException e) {
                        InstabugLogger.logErrorWithThrowable("IBG-Core", "Something went wrong while do UUID migration request", e);
                    }
                } else {
                    // When no migration is due, stored migration data is cleared instead.
                    SessionInfo.clearMigration();
                    if (newUuid == null) {
                        InstabugLogger.logDebug("IBG-Core", "New UUID is null");
                    }
                }
                return;
            }
            case 22: {
                File directory = ServiceLocator.getInstance().getDirectory();
                if (directory != null) {
                    for (File file : FileUtils.listFiles(directory)) {
                        // Every file in the directory with a path that the checker does not
                        // recognise is deleted.
                        if (!FileTypeChecker.isKnownFile(file.getPath())) {
                            FeatureFlags.deleteFile(file.getPath());
                        }
                    }
                }
                return;
            }
            case 24: {
                for (Announcement item : (ArrayList<Announcement>) AnnouncementDatabase.getAllAnnouncements()) {
                    // Resets the asset status of every stored announcement to 0, saving each in
                    // its own transaction.
                    item.assetsStatus = 0;
                    AnnouncementDatabase.updateAnnouncementInTransaction(item);
                }
                return;
            }
            default: {
                // The default branch starts the announcement syncer only when at least one
                // announcement is ready to send.
                if (!SurveyDbUtils.getAnnouncementsReadyToSend().isEmpty()) {
                    AnnouncementsSyncer.getInstance().start();
                }
                return;
            }
        }
    }
}
