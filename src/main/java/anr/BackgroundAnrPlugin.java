/*
 * Runs background-ANR capture on Android 11 and later as a plugin with init, wake, start, stop and
 * event hooks, and pushes most of the heavy work onto a background executor through postBgAnrTask.
 * The mutable enabled flag is the shared state. The init task seeds it from isFeatureEnabled,
 * applyEnabledState flips it when features change, and the wake task, network events and
 * migrateOldAnrs read it before reporting or uploading. Enabling registers watcher id 3 with the
 * session directory, lifecycle monitor and data facade, reports session ids, writes a baseline
 * trace file and migrates old sessions. Disabling removes those watchers, deletes the cache
 * directory and records null-id incidents. Migration turns old session directories into incidents,
 * then stores ANRs read from process exit records that no migrated session covered.
 */
package anr;

import android.content.Context;
import android.content.SharedPreferences;

import com.instabug.commons.caching.FileCacheDirectory;
import com.instabug.library.util.TimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import commons.AnrPlugin;
import exitinfo.ExitInfo;
import exitinfo.ExitInfoProvider;
import exitinfo.ExitInfoReader;
import config.AnrConfig;
import app.control.ContextProvider;
import app.control.FlagMapping;

import di.ServiceLocator;
import events.Event;
import mv.concurrent.BackgroundExecutor;
import features.FeatureFlags;
import incidents.Incident;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import logging.LogCollector;
import logs.LogContext;
import app.incident.Incidents;
import app.process.ApiLevelUtils;
import app.settings5.MinimalPrefs;
import app.settings5.ProcessInfo;
import config.MigrationStore;
import incidents.IncidentReporter;
import app.repro.ReproConfigListener;
import session.Session;
import app.sync3.SessionExecutor;
import app.sync3.SessionFilter;
import app.sync3.SessionFilters;
import anrstore.IncidentStorage;
import anr.sync.AnrSyncHandler;
import anrsync.UploadManager;

public final class BackgroundAnrPlugin implements AnrPlugin {
    /**
     * Starts as true until the init task overwrites it with isFeatureEnabled(). applyEnabledState
     * acts only when the computed state differs from this value. It is read and written from tasks
     * on the background executor.
     */
    public boolean enabled = true;

    /**
     * Wraps the task with index 0 and hands it to the background executor under the label
     * bg-anr-op. Wake, init, stop, network events and feature events go through here, so their
     * work runs off the caller's thread.
     */
    public static void postBgAnrTask(Function0<Unit> task) {
        BackgroundExecutor.execute("bg-anr-op", new IndexedTaskRunnable(task, 0));
    }

    /**
     * Ensures a trace file exists in the current session's directory. With no current session it
     * only logs a null id and returns. Any throwable from file creation becomes a failure result
     * that is logged, not thrown, so the calling task keeps going.
     */
    public static void createBaselineFile() {
        File currentSessionDirectory = ServiceLocator.getSessionDirectory().getCurrentSessionDirectory();
        LogCollector.logCrashWarning("ANRs-V2 -> Current session id: " + (currentSessionDirectory != null ? currentSessionDirectory.getName() : null));
        if (currentSessionDirectory != null) {
            Object result;
            try {
                LogCollector.logCrashWarning("ANRs-V2 -> Creating baseline file for session " + currentSessionDirectory.getName());
                result = BgAnrDirectory.BgAnrFiles.getOrCreateTraceFile(currentSessionDirectory);
            } catch (Throwable e) {
                result = kotlin.ResultKt.createFailure(e);
            }
            LogCollector.logFailure(result, "ANRs-V2 -> Couldn't create baseline file for current session.", false);
        }
    }

    /**
     * Does nothing when isFeatureEnabled() already equals the plugin's flag, so repeated feature
     * events with the same outcome are no-ops. Example: flag true and feature now off takes the
     * disable branch; flag false and feature now on takes the enable branch.
     */
    public static final void applyEnabledState(BackgroundAnrPlugin backgroundAnrPlugin) {
        if (isFeatureEnabled() != backgroundAnrPlugin.enabled) {
            if (!isFeatureEnabled()) {
                backgroundAnrPlugin.enabled = false;
                LogCollector.logCrashWarning("ANRs-V2 -> disabled");
                // Disable path: the current session, if any, gets a null-id incident of each type
                // (BG_ANR, then ANR). The crash handler is then marked disabled, cached files are
                // deleted and watcher 3 is removed from all three registries.
                Session session = FeatureFlags.currentSession();
                if (session != null) {
                    ServiceLocator.getEventStore().addIncident(session.getId(), null, Incidents.IncidentType.BG_ANR);
                }
                if (session != null) {
                    ServiceLocator.getEventStore().addIncident(session.getId(), null, Incidents.IncidentType.ANR);
                }
                ServiceLocator.getCrashHandler().markDisabled(3, 1);
                ((FileCacheDirectory) AnrServices.cacheDirectoryLazy.getValue()).deleteFileDir();
                ServiceLocator.getSessionDirectory().removeWatcher(3);
                app.di3.ServiceLocator.getLifecycleMonitor().removeWatcher(3);
                app.di3.ServiceLocator.getDataFacade().removeWatcher(3);
                // The user-facing error appears only when the migrator reports the feature
                // unavailable, not when it is merely switched off.
                if (!AnrServices.getMigrator().isAvailable()) {
                    LogCollector.logCrashError("Background ANR wasn't enabled as the feature seems to be disabled for your Instabug company account. Please contact support for more information.");
                }
                return;
            }
            // Enable path repeats the wake task's work: report sessions, mark the crash handler
            // enabled with the current time, create the baseline file and migrate old ANRs when a
            // context exists. Watcher 3 is registered again only after migration.
            backgroundAnrPlugin.enabled = true;
            LogCollector.logCrashWarning("ANRs-V2 -> enabled");
            reportSessionIds();
            ServiceLocator.getCrashHandler().markEnabled(3, TimeUtils.currentTimeMillis());
            createBaselineFile();
            Context context = ContextProvider.getContext();
            if (context != null) {
                backgroundAnrPlugin.migrateOldAnrs(context);
            }
            ServiceLocator.getSessionDirectory().addWatcher(3);
            app.di3.ServiceLocator.getLifecycleMonitor().addWatcher(3);
            app.di3.ServiceLocator.getDataFacade().addWatcher(3);
        }
    }

    /**
     * Registers the current session with the event store once per open gate: BG_ANR when the
     * migrator is enabled, ANR when ANR is allowed. Both, one or neither may be recorded, and with
     * no session nothing is recorded.
     */
    public static void reportSessionIds() {
        Session session = FeatureFlags.currentSession();
        Session session2 = null;
        if (session != null) {
            Session bgAnrSession = AnrServices.getMigrator().isEnabled() ? session : null;
            if (bgAnrSession != null) {
                IncidentReporter reporter = ServiceLocator.getEventStore();
                String id = bgAnrSession.getId();
                reporter.addSession(id, Incidents.IncidentType.BG_ANR);
            }
        }
        if (session != null) {
            if (AnrServices.getMigrator().isAnrAllowed()) {
                session2 = session;
            }
            if (session2 != null) {
                IncidentReporter reporter2 = ServiceLocator.getEventStore();
                String id2 = session2.getId();
                reporter2.addSession(id2, Incidents.IncidentType.ANR);
            }
        }
    }

    /**
     * True when the migrator is enabled, otherwise whatever isAnrAllowed() returns. Example:
     * enabled false with ANR allowed true gives true, so permission for ANRs alone keeps the
     * plugin on.
     */
    public static boolean isFeatureEnabled() {
        return !AnrServices.getMigrator().isEnabled() ? AnrServices.getMigrator().isAnrAllowed() : true;
    }

    /**
     * Posts the enable-path work without touching watchers. The enabled flag is checked when the
     * task runs, not when wake is called, so a disable that lands first turns the task into a
     * no-op.
     */
    @Override
    public final void wake() {
        if (!ApiLevelUtils.isAndroidROrLater()) {
            return;
        }
        LogCollector.logCrashWarning("ANRs-V2 -> Plugin is waking..");
        final class WakeTask extends Lambda<Unit> implements Function0<Unit> {
            WakeTask() {
                super(0);
            }

            @Override
            public final Unit invoke() {
                BackgroundAnrPlugin backgroundAnrPlugin = BackgroundAnrPlugin.this;
                if (backgroundAnrPlugin.enabled) {
                    BackgroundAnrPlugin.reportSessionIds();
                    ServiceLocator.getCrashHandler().markEnabled(3, TimeUtils.currentTimeMillis());
                    BackgroundAnrPlugin.createBaselineFile();
                    Context context = ContextProvider.getContext();
                    if (context != null) {
                        backgroundAnrPlugin.migrateOldAnrs(context);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        postBgAnrTask(new WakeTask());
    }

    /**
     * Builds a repository over the session directory, an exit info provider, the lifecycle monitor
     * and the migrator, then converts old session directories into incidents. It reports them,
     * triggers offline sync, captures early ANRs from exit records and starts upload if enabled.
     * It returns the migration result even when the early capture fails.
     */
    public final MigrationResult migrateOldAnrs(Context context) {
        AnrSessionRepository repository = new AnrSessionRepository(ServiceLocator.getSessionDirectory(), new ExitInfoProvider(), app.di3.ServiceLocator.getLifecycleMonitor(), AnrServices.getMigrator());
        Iterable<File> oldSessionsDirectories = repository.crashesCacheDir.getOldSessionsDirectories();
        Object result;
        try {
            // Starts at Long.MAX_VALUE and is shared by reference with SessionValidator and
            // BaselineStartTimeSetter, which read and update it as the sorted sessions pass
            // through.
            kotlin.jvm.internal.Ref.LongRef startTimeRef = new kotlin.jvm.internal.Ref.LongRef();
            startTimeRef.element = Long.MAX_VALUE;
            // Filled by TimestampCollector during the pipeline. Later it excludes exit records
            // whose timestamp was already migrated.
            ArrayList migratedTimestamps = new ArrayList<>();
            // Lazy chain: each directory goes through toDirAndStartTime, each pair is handed to
            // markAsMigratedIfNoStartTime, and NoStartTimeFilter removes matches. Nothing runs
            // until toList below pulls elements through.
            kotlin.sequences.Sequence sessions = kotlin.sequences.SequencesKt.filterNot(kotlin.sequences.SequencesKt.onEach(kotlin.sequences.SequencesKt.map(kotlin.collections.CollectionsKt.asSequence(oldSessionsDirectories),
                    new SessionStartTimeExtractor(repository, "toDirAndStartTime", 1, "toDirAndStartTime(Ljava/io/File;)Lkotlin/Pair;", 0, AnrSessionRepository.class)),
                    new TimelessSessionMarker(repository, "markAsMigratedIfNoStartTime", 1, "markAsMigratedIfNoStartTime(Lkotlin/Pair;)V", 0,
                    AnrSessionRepository.class)), NoStartTimeFilter.INSTANCE);
            StartTimeComparator comparator = new StartTimeComparator();
            // Sorts with StartTimeComparator, then logs, validates against the shared start-time
            // reference, updates that reference and collects timestamps for each session. Nulls
            // are dropped and SessionMigrator maps the rest to incidents, skipping null results.
            // Sorting forces every earlier step to run over all directories first.
            List incidents = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.mapNotNull(kotlin.sequences.SequencesKt.filterNotNull(kotlin.sequences.SequencesKt.onEach(kotlin.sequences.SequencesKt.onEach(kotlin.sequences.SequencesKt.map(kotlin.sequences.SequencesKt.onEach(kotlin.sequences.SequencesKt.sortedWith(sessions, comparator),
                    SessionProcessingLogger.INSTANCE), new SessionValidator(repository, context, startTimeRef)), new BaselineStartTimeSetter(startTimeRef)), new TimestampCollector(migratedTimestamps))),
                    new SessionMigrator(repository, context)));
            // Names of every old directory, whether or not it produced an incident.
            ArrayList<String> sessionNames = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(oldSessionsDirectories, 10));
            for (File file : oldSessionsDirectories) {
                sessionNames.add(file.getName());
            }
            result = new MigrationResult(incidents, sessionNames, migratedTimestamps);
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        // Built again outside the try so the fallback result can list the same directory names if
        // the pipeline threw.
        ArrayList<String> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(oldSessionsDirectories, 10));
        for (File file : oldSessionsDirectories) {
            arrayList.add(file.getName());
        }
        // On failure the result has no incidents and no timestamps but still lists every directory
        // name. Those sessions then receive null-id incidents below.
        MigrationResult migrationResult = (MigrationResult) LogCollector.resultOrFallback(result, new MigrationResult(kotlin.collections.EmptyList.INSTANCE, arrayList, kotlin.collections.EmptyList.INSTANCE), "Failed to migrate Background ANRs", false);
        LogCollector.logCrashWarning("ANRs-V2 -> migration result " + migrationResult);
        // Gives cleansing consent for id 3 to all three registries once migration is done, the
        // same calls the stop task makes.
        ServiceLocator.getSessionDirectory().consentOnCleansing(3);
        app.di3.ServiceLocator.getLifecycleMonitor().consentOnCleansing(3);
        app.di3.ServiceLocator.getDataFacade().consentOnCleansing(3);
        // Each incident is reported under its own session id and its metadata uuid.
        for (Incident incident : migrationResult.incidents) {
            IncidentReporter reporter = ServiceLocator.getEventStore();
            String sessionId = incident.sessionId;
            String incidentId = incident.metadata.uuid;
            Incidents.IncidentType type = incident.type;
            reporter.addIncident(sessionId, incidentId, type);
        }
        // Migrated sessions that produced no incident get null-id incidents of both types.
        // Example: migrated [s1, s2, s3] with incidents only from s2 records null incidents for s1
        // and s3.
        List list = migrationResult.incidents;
        ArrayList arrayList2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList2.add(((Incident) it.next()).sessionId);
        }
        Set incidentSessionIds = kotlin.collections.CollectionsKt.toSet(arrayList2);
        Iterator it2 = kotlin.collections.CollectionsKt.minus(migrationResult.migratedSessions, incidentSessionIds).iterator();
        while (it2.hasNext()) {
            String str = (String) it2.next();
            ServiceLocator.getEventStore().addIncident(str, null, Incidents.IncidentType.BG_ANR);
            ServiceLocator.getEventStore().addIncident(str, null, Incidents.IncidentType.ANR);
        }
        // A non-empty incident list runs offline sync with identityFilter; an empty list uses
        // fallbackFilter.
        Integer valueOf = Integer.valueOf(list.size());
        if (!(valueOf.intValue() > 0)) {
            valueOf = null;
        }
        SessionFilter filter = valueOf != null ? SessionFilters.identityFilter : SessionFilters.fallbackFilter;
        LogContext logContext = LogContext.SILENT;
        app.sync3.OfflineSyncRunner.instance.runWith(filter);
        // Second phase: reads process exit records to find ANRs that no migrated session already
        // accounted for.
        AnrSyncHandler syncHandler = new AnrSyncHandler(AnrConfig.getConfig(), new ExitInfoProvider());
        MigrationStore configurationProvider = syncHandler.configurationsProvider;
        List<Long> migratedTimestamps = migrationResult.migratedTimestamps;
        Object captureResult;
        try {
            ExitInfoReader reader = syncHandler.repository;
            // Exit records are read only when the configuration is enabled and the stored
            // sdk_last_state_enabled preference is true. The preference counts as true when it is
            // absent.
            if (!configurationProvider.isEnabled()) {
                reader = null;
            }
            ExitInfoReader activeReader = null;
            if (reader != null) {
                Object value = new MinimalPrefs(context).sharedPreferences.getValue();
                if (((SharedPreferences) value).getBoolean("sdk_last_state_enabled", true)) {
                    activeReader = reader;
                }
                if (activeReader != null) {
                    LogCollector.logInfo("ANRs-V2 -> getting exit info");
                    Iterable exitInfos = syncHandler.getExitInfoList(activeReader, context);
                    if (exitInfos != null) {
                        LogCollector.logInfo("ANRs-V2 -> filtering exit info list " + exitInfos);
                        ArrayList anrExitInfos = new ArrayList<>();
                        for (Object item : exitInfos) {
                            ExitInfo exitInfo = (ExitInfo) item;
                            // ANR exits of a process that was in the foreground
                            if (exitInfo.reason == 6 && exitInfo.importance == 100) {
                                anrExitInfos.add(item);
                            }
                        }
                        // Drops records whose timestamp was collected during migration, so an ANR
                        // migrated from a session is not stored a second time.
                        ArrayList newExitInfos = new ArrayList<>();
                        for (Object item : anrExitInfos) {
                            if (!migratedTimestamps.contains(((ExitInfo) item).timestamp)) {
                                newExitInfos.add(item);
                            }
                        }
                        ArrayList earlyIncidents = new ArrayList<>();
                        for (ExitInfo exitInfo : (ArrayList<ExitInfo>) newExitInfos) {
                            // Records that buildAnrFromStream cannot turn into an incident come
                            // back null and are skipped; the rest are inserted into storage one by
                            // one.
                            Incident incident = AnrSyncHandler.buildAnrFromStream(exitInfo, context);
                            if (incident != null) {
                                earlyIncidents.add(incident);
                            }
                        }
                        for (Incident incident : (ArrayList<Incident>) earlyIncidents) {
                            IncidentStorage.insert(incident);
                        }
                    }
                }
            }
            // Reached whenever the try gets this far, so the last capture time advances even when
            // the gates above skipped reading.
            configurationProvider.setLastCaptureTime(TimeUtils.currentTimeMillis());
            captureResult = Unit.INSTANCE;
        } catch (Throwable e) {
            captureResult = kotlin.ResultKt.createFailure(e);
        }
        LogCollector.logFailure(captureResult, "ANRs-V2 -> something went wrong while capturing early anr", true);
        // Upload starts only if the plugin is enabled at this moment.
        if (this.enabled) {
            UploadManager uploadManager = UploadManager.getInstance();
            uploadManager.startSync();
        }
        return migrationResult;
    }

    /**
     * Posts a task that seeds the enabled flag from isFeatureEnabled and removes watcher 3 when it
     * comes out false. The task also applies stored flag modes to the repro config listener, logs
     * an error when the feature is unavailable, and migrates old ANRs when ANR is allowed.
     */
    @Override
    public final void init(Context context) {
        if (!ApiLevelUtils.isAndroidROrLater()) {
            return;
        }
        final class InitializeTask extends Lambda<Unit> implements Function0<Unit> {
            InitializeTask() {
                super(0);
            }

            @Override
            public final Unit invoke() {
                BackgroundAnrPlugin backgroundAnrPlugin = BackgroundAnrPlugin.this;
                backgroundAnrPlugin.enabled = BackgroundAnrPlugin.isFeatureEnabled();
                LogCollector.logCrashWarning("ANRs-V2 -> Initial state = " + backgroundAnrPlugin.enabled);
                if (!backgroundAnrPlugin.enabled) {
                    ServiceLocator.getSessionDirectory().removeWatcher(3);
                    app.di3.ServiceLocator.getLifecycleMonitor().removeWatcher(3);
                    app.di3.ServiceLocator.getDataFacade().removeWatcher(3);
                }
                // Flag modes are applied only when both the process info and its flag mapping
                // exist. The mapping's values are copied with toMap before being handed over.
                if (ProcessInfo.getInstance() != null) {
                    FlagMapping flagMapping = ProcessInfo.getFlagMapping();
                    if (flagMapping != null) {
                        Map map = kotlin.collections.MapsKt.toMap(flagMapping.values);
                        ReproConfigListener reproConfigListener = (ReproConfigListener) AnrConfig.reproConfigListener.getValue();
                        reproConfigListener.applyModes(map);
                        app.di3.ServiceLocator.getEventStore().observeConfig(AnrConfig.getConfig());
                    }
                }
                if (!AnrServices.getMigrator().isAvailable()) {
                    LogCollector.logCrashError("Background ANR wasn't enabled as the feature seems to be disabled for your Instabug company account. Please contact support for more information.");
                }
                // Migration here is gated on isAnrAllowed alone, not on the enabled flag just
                // computed.
                if (AnrServices.getMigrator().isAnrAllowed()) {
                    Context context2 = ContextProvider.getContext();
                    if (context2 != null) {
                        backgroundAnrPlugin.migrateOldAnrs(context2);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        postBgAnrTask(new InitializeTask());
    }

    /**
     * Dispatches on the event type. Fetched features update the repro config and then re-evaluate
     * state; plain feature events only re-evaluate state. Network events trigger an upload if the
     * plugin is enabled, and any other event type is ignored.
     */
    @Override
    public final void handleSdkCoreEvent(final Event sdkCoreEvent) {
        if (!ApiLevelUtils.isAndroidROrLater()) {
            return;
        }
        if (sdkCoreEvent instanceof Event.FeaturesFetchedEvent) {
            LogCollector.logCrashWarning("ANRs-V2 -> received features fetched");
            Function0<Unit> task = new FeaturesFetchedTask(sdkCoreEvent, this);
            postBgAnrTask(task);
            return;
        }
        if (sdkCoreEvent instanceof Event.FeaturesEvent) {
            LogCollector.logCrashWarning("ANRs-V2 -> received features");
            Function0<Unit> task2 = new FeatureStateChangeReference(this, "onFeatureStateChange", 0, "onFeatureStateChange()V", 0, BackgroundAnrPlugin.class);
            postBgAnrTask(task2);
            return;
        }
        // Unlike the other branches, repro state events are applied synchronously on the caller's
        // thread, not through postBgAnrTask.
        if (sdkCoreEvent instanceof Event.ReproStateEvent) {
            Event.ReproStateEvent reproStateEvent = (Event.ReproStateEvent) sdkCoreEvent;
            ReproConfigListener reproConfigListener = (ReproConfigListener) AnrConfig.reproConfigListener.getValue();
            reproConfigListener.applyModes(reproStateEvent.state);
            app.di3.ServiceLocator.getEventStore().observeConfig(AnrConfig.getConfig());
            return;
        }
        if (!(sdkCoreEvent instanceof Event.NetworkEvent)) {
            return;
        }
        LogCollector.logCrashWarning("ANRs-V2 -> received network activated");
        final class NetworkActivatedTask extends Lambda<Unit> implements Function0<Unit> {
            NetworkActivatedTask() {
                super(0);
            }

            @Override
            public final Unit invoke() {
                BackgroundAnrPlugin backgroundAnrPlugin = BackgroundAnrPlugin.this;
                // The enabled flag is read when the task runs, so a disable processed earlier on
                // the executor suppresses this upload.
                if (backgroundAnrPlugin.enabled) {
                    UploadManager uploadManager = UploadManager.getInstance();
                    uploadManager.startSync();
                }
                return Unit.INSTANCE;
            }
        }
        Function0<Unit> task3 = new NetworkActivatedTask();
        postBgAnrTask(task3);
    }

    /**
     * Registers watcher 3 with all three registries. On older Android it only logs an error and
     * registers nothing.
     */
    @Override
    public final void start(Context context) {
        if (!ApiLevelUtils.isAndroidROrLater()) {
            LogCollector.logCrashError("Instabug Background ANR is disabled because It's supported starting from Android 11.");
            return;
        }
        ServiceLocator.getSessionDirectory().addWatcher(3);
        app.di3.ServiceLocator.getLifecycleMonitor().addWatcher(3);
        app.di3.ServiceLocator.getDataFacade().addWatcher(3);
    }

    @Override
    public final void sleep() {
    }

    /**
     * Posts ConsentRevokeTask, which marks the crash handler disabled and gives cleansing consent
     * but leaves the plugin's enabled flag unchanged.
     */
    @Override
    public final void stop() {
        if (!ApiLevelUtils.isAndroidROrLater()) {
            return;
        }
        postBgAnrTask(new ConsentRevokeTask(this));
    }
}
