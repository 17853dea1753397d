/*
 * Reconciles stored session records with their metadata when notified, then starts the network
 * sync job. notifyDone indexes metadata by UUID and removes stored sessions, other than the live
 * one, that have no metadata. It then lazily runs each remaining session through a filter and a
 * sync action. The sync action gathers network logs from every plugin data controller and asks the
 * sync listener whether the session may be kept. On rejection it deletes the session's files,
 * metadata and stored data, and records an analytics entry.
 */
package sessionreplay;

import app.attachments.LogsUpdate;
import app.attachments.NetworkLogs;
import mv.concurrent.BackgroundExecutor;
import app.control.Filter2;
import app.control.JobRunner;
import app.monitoring.SessionAnalytics;
import app.monitoring.SessionDataStore;
import app.files2.Operation;
import app.session.sync.SessionDataController;
import app.tasks.SwitchCallable;
import kotlin.Unit;
import com.instabug.library.core.plugin.PluginRegistry;
import di2.ThrowableFactory;
import logging.InstabugSdk;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import session2.InMemorySession;
import session2.SessionAppData;
import session2.SessionRecord;
import sessiondb.SessionsDao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class SessionSyncer implements Callback {

    /**
     * Built internally from the cache manager passed in; it lists, deletes and clears stored
     * session records.
     */
    public final SessionsDao syncSessions;
    public final Filter2 sessionSyncListener;
    public final SessionMetadataStore metadataHandler;
    public final SessionReplayMarker filesDirectory;
    /**
     * Maps a session ID to the Operation that deletes that session's files.
     */
    public final Function1 deleteSessionOperationGetter;
    public final SessionDataStore analyticsDataStore;
    public final app.sync3.SessionSyncer v3NetworkJob;

    public SessionSyncer(cache.SessionCacheManager sessionsCacheManager, Filter2 sessionSyncListener, SessionMetadataStore metadataHandler, SessionReplayDirectory filesDirectory, ThrowableFactory deleteSessionOperationGetter, SessionDataStore analyticsDataStore, app.sync3.SessionSyncer v3NetworkJob) {
        Intrinsics.checkNotNullParameter(sessionsCacheManager, "sessionsCacheManager");
        Intrinsics.checkNotNullParameter(sessionSyncListener, "sessionSyncListener");
        Intrinsics.checkNotNullParameter(metadataHandler, "metadataHandler");
        Intrinsics.checkNotNullParameter(filesDirectory, "filesDirectory");
        Intrinsics.checkNotNullParameter(deleteSessionOperationGetter, "deleteSessionOperationGetter");
        Intrinsics.checkNotNullParameter(analyticsDataStore, "analyticsDataStore");
        Intrinsics.checkNotNullParameter(v3NetworkJob, "v3NetworkJob");
        this.syncSessions = new SessionsDao(sessionsCacheManager);
        this.sessionSyncListener = sessionSyncListener;
        this.metadataHandler = metadataHandler;
        this.filesDirectory = filesDirectory;
        this.deleteSessionOperationGetter = deleteSessionOperationGetter;
        this.analyticsDataStore = analyticsDataStore;
        this.v3NetworkJob = v3NetworkJob;
    }

    @Override
    public final void notifyDone() {
        List sessions = metadataHandler.getSessions();
        // For a List, the starting size is its size, and the map capacity is then raised to at
        // least 16, so even two sessions get 16 slots.
        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sessions, 10));
        LinkedHashMap map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object metadata : sessions) {
            // Metadata is keyed by uuid; a later entry with the same uuid overwrites the earlier
            // one.
            map.put(((SessionMetadata) metadata).uuid, metadata);
        }
        Iterable allSessionIds = syncSessions.getAllSessionIds();
        ArrayList pastSessions = new ArrayList();
        for (Object record : allSessionIds) {
            String sessionId = ((SessionRecord) record).sessionId;
            // The live session is read on every iteration. When none exists, the comparison is
            // against null, so every record with a non-null ID counts as past.
            session.Session current = lifecycle.SessionLifecycle.session;
            if (!Intrinsics.areEqual(sessionId, current != null ? current.getId() : null)) {
                pastSessions.add(record);
            }
        }
        ArrayList orphanSessions = new ArrayList();
        for (Object record : (List) pastSessions) {
            // A past record with no metadata entry is an orphan and is deleted from storage here.
            // It stays in pastSessions, but the filter below rejects it.
            if (map.get(((SessionRecord) record).sessionId) == null) {
                orphanSessions.add(record);
            }
        }
        for (Iterator it = orphanSessions.iterator(); it.hasNext(); ) {
            String sessionId = ((SessionRecord) it.next()).sessionId;
            syncSessions.deleteSession(sessionId);
        }

        // Sync action for one session. Any exception, checked or not, escapes unchecked, which
        // stops the iteration in notifyDone before the network job starts.
        final class SessionSyncAction extends Lambda implements Function1 {
            public SessionSyncAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                try {
                    SessionRecord session = (SessionRecord) value;
                    Intrinsics.checkNotNullParameter(session, "session");
                    SessionSyncer syncer = SessionSyncer.this;
                    syncer.getClass();
                    String extras = session.extras;
                    String rejectedSessionId;
                    if (extras != null) {
                        // extras is parsed as JSON, so a malformed string throws here. Missing
                        // dmus or kdmus values default to 0 and are read as microseconds, so
                        // 3,000,000 becomes 3 seconds.
                        JSONObject json = new JSONObject(extras);
                        long dmus = json.optLong("dmus", 0L);
                        TimeUnit timeUnit = TimeUnit.MICROSECONDS;
                        long dmusSeconds = timeUnit.toSeconds(dmus);
                        long kdmusSeconds = timeUnit.toSeconds(json.optLong("kdmus", 0L));
                        if (dmusSeconds > 0 && kdmusSeconds >= 2) {

                        }
                    }
                    SessionAppData appData = session.appData;
                    String appVersion = appData.appVersion;
                    TimeUnit timeUnit2 = TimeUnit.MICROSECONDS;
                    long timingSeconds = timeUnit2.toSeconds(session.timing);
                    // Both device and os must be non-null, or this throws before any data
                    // controller runs.
                    Intrinsics.checkNotNullParameter(appData.device, "device");
                    Intrinsics.checkNotNullParameter(appData.os, "os");
                    NetworkLogs.NetworkLogsBuilder builder = new NetworkLogs.NetworkLogsBuilder();
                    builder.logs = null;
                    List<SessionDataController> sessionDataControllers = PluginRegistry.getDataControllers();
                    ArrayList futures = new ArrayList();
                    for (SessionDataController sessionDataController : sessionDataControllers) {
                        Intrinsics.checkNotNullExpressionValue(sessionDataController, "dataController");
                        // Every controller is submitted before any is awaited; a null Future is
                        // skipped.
                        Future submit = BackgroundExecutor.submit(new SwitchCallable( sessionDataController, 14, session));
                        if (submit != null) {
                            futures.add(submit);
                        }
                    }
                    int sizeOf = kotlin.collections.CollectionsKt.collectionSizeOrDefault(futures, 10);
                    final ArrayList updates = new ArrayList(sizeOf);

                    for (Iterator iterator = futures.iterator(); iterator.hasNext(); ) {
                        // get blocks in submission order. A controller that throws makes get throw
                        // an ExecutionException, which ends this action.
                        updates.add((LogsUpdate) ((Future) iterator.next()).get());
                    }

                    for (Iterator iterator = updates.iterator(); iterator.hasNext(); ) {
                        LogsUpdate log = (LogsUpdate) iterator.next();
                        // Null updates are ignored. Each other update writes its part into the
                        // shared builder, in controller order.
                        if (log != null) {
                            log.apply(builder);
                        }
                    }
                    NetworkLogs networkLogs = new NetworkLogs(builder);
                    // A false answer rejects the session: its files, metadata and stored data are
                    // deleted, and a SessionAnalytics entry for its ID is stored.
                    if (!syncer.sessionSyncListener.accept(networkLogs)) {
                        rejectedSessionId = session.sessionId;
                        InstabugSdk.log(2, "the Session Replay with ID " + rejectedSessionId + " is rejected by the user callback", "IBG-SR");
                        Operation operation = (Operation) syncer.deleteSessionOperationGetter.invoke(rejectedSessionId);
                        SessionReplayDirectory directory = (SessionReplayDirectory) syncer.filesDirectory;
                        // The delete Operation runs on the session replay directory, so
                        // filesDirectory must be a SessionReplayDirectory.
                        directory.executeOnDirectory(operation);
                        syncer.metadataHandler.deleteSession(rejectedSessionId);
                        syncer.syncSessions.clearSessionData(rejectedSessionId);
                        SessionAnalytics analytics = new SessionAnalytics(rejectedSessionId, true, 2046);
                        syncer.analyticsDataStore.store(analytics);
                    }
                    return Unit.INSTANCE;
                } catch (Throwable thrown) {
                    throw rethrowUnchecked(thrown);
                }
            }

            // Rethrows checked exceptions without declaring them.
            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        // Selects sessions to sync. It returns true only when metadata exists for the ID and its
        // status is not RUNNING, so RUNNING sessions and orphans are skipped.
        final class SyncFilter extends Lambda implements Function1 {
            public final Map metadataById;
            public final SessionSyncer syncer;

            public SyncFilter( LinkedHashMap map, SessionSyncer syncer) {
                super(1);
                this.metadataById = map;
                this.syncer = syncer;
            }

            @Override
            public final Object invoke(Object value) {
                SessionRecord sqliteSession = (SessionRecord) value;
                Intrinsics.checkNotNullParameter(sqliteSession, "session");
                SessionMetadata sessionMetadata = (SessionMetadata) metadataById.get(sqliteSession.sessionId);
                if (sessionMetadata != null) {
                    syncer.getClass();
                    boolean doNotSyncSession = Intrinsics.areEqual(sessionMetadata.status, "RUNNING");
                    return !doNotSyncSession;
                }
                return false;
            }
        }

        // The sequence is lazy: filtering and the sync action happen one session at a time, only
        // as the loop below pulls items.
        kotlin.sequences.Sequence networkLogSequence = kotlin.sequences.SequencesKt.map(kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(pastSessions), new SyncFilter( map, this)), new SessionSyncAction());

        java.util.Iterator sequenceIterator = networkLogSequence.iterator();
        while (sequenceIterator.hasNext()) {
            String sessionId = ((SessionRecord) sequenceIterator.next()).sessionId;
            syncSessions.deleteSession(sessionId);
        }
        Unit unit = Unit.INSTANCE;
        // Reached only if the loop above finished without an exception.
        v3NetworkJob.start();
    }
}
