/*
 * Coordinates session replay across the session lifecycle, keeping the metadata store and the
 * on-disk session directories in step. It reacts to feature configuration fetches, session start
 * and end events, and sync results. onEvent and the sync bus handler queue their work on the
 * ordered executor under SR-ordered-exec, and HandleSyncResultTask calls the static
 * handleSyncResult from there. Directory work runs on the file store's executor and is mostly
 * awaited with get(), so these handlers block until it finishes.
 */
package sessionreplay;

import kotlin.Result;
import kotlin.Unit;
import app.settings.SessionConfigs;
import app.control.FlagMapping;
import io.reactivex.rxjava3.disposables.Disposable;
import app.datahub.ReportFileOperation;
import di2.RequestComponents;
import di2.ServiceLocator;
import eventbus.SyncEventBus;
import events.Event;
import mv.concurrent.KeyedExecutorService;
import mv.concurrent.OrderedExecutor;
import app.files2.CompositeOperation;
import lifecycle.SessionLifecycle;
import logging.InstabugSdk;
import app.monitoring.MonitoringException;
import app.monitoring.SessionConfigSnapshot;
import app.monitoring.SessionMonitor;
import kotlin.jvm.internal.Intrinsics;
import app.events.Subscriber;
import app.settings5.ProcessInfo;
import replay.SessionReplayApi;
import app.reporting.ReproFeature;
import session.Session;
import syncresults.SyncResult;
import screenshot.ScreenshotUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

public final class SessionSyncManager implements Subscriber {
   public final SessionResultListener sessionController;
   public final SessionReplayDirectory fileStore;
   public final SessionSyncHandler sessionHandler;
   public final SessionMonitor reporter;
   public final CompositeOperation networkManager;
   public final SessionMetadataStore metadataStore;
   public final ReplayWriter syncCleaner;
   public final ReproFeature featureFlags;
   public final SessionSyncer sessionCoordinator;
   public final SyncEventBus syncEvents;

   /**
    * Non-null while subscribed to the sync bus. SubscribeToSyncBusTask sets it only when it is
    * null, and UnsubscribeFromSyncBusTask disposes it and clears it.
    */
   public Disposable syncSubscription;
   public final SessionReplayApi configurations;
   /**
    * Set from isSrAvailable on each session-with-uuid event and carried in the
    * SessionConfigSnapshot objects sent to the monitor.
    */
   public boolean sessionActive;
   public final OrderedExecutor executor;

   /**
    * Set by SetPendingLogTask. A primary-session end event waits on it before queuing
    * SessionEndTask, then clears it.
    */
   public Future pendingLogs;

   public SessionSyncManager(RequestComponents components) {
      this.fileStore = components.cacheStore;
      this.sessionHandler = components.requestExecutor;
      this.syncCleaner = components.syncStore;
      this.executor = components.eventsStore;
      this.metadataStore = components.settingsStore;
      this.networkManager = components.requestBuilder;
      this.configurations = components.coreExecutor;
      this.featureFlags = app.di3.ServiceLocator.getEventStore();
      this.reporter = (SessionMonitor) ServiceLocator.timeProvider.getValue();
      this.sessionController = components.storageHelper;
      this.syncEvents = SyncEventBus.INSTANCE;
      this.sessionCoordinator = (SessionSyncer) ServiceLocator.coordinatorProvider.getValue();
      // The manager subscribes to the sync bus at construction only when replay is both available
      // and enabled; handleFeaturesFetched subscribes later once both hold.
      if (this.configurations.isSrAvailable() && SessionConfigs.INSTANCE.isEnabled()) {
         this.executor.executeKeyed("SR-ordered-exec", new SubscribeToSyncBusTask(this.executor, this));
      }
   }

   /**
    * Applies a fetched configuration, then either starts replay for the current lifecycle session
    * or wipes all stored replay data, depending on availability and the enabled setting.
    */
   public static final void handleFeaturesFetched(SessionSyncManager manager, Event.FeaturesFetchedEvent event) throws InterruptedException, ExecutionException {
      InstabugSdk.log(2, "Features configurations fetched, processing new configurations", "IBG-SR");
      manager.configurations.applyConfig(event.response);
      manager.reporter.setEnabled(manager.configurations.isMonitoringAvailable2());
      InstabugSdk.log(2, "== Handling feature configuration changes", "IBG-SR");
      // When the current process has a flag mapping, its values are applied as modes before
      // featureFlags observes the configuration; startNewSession repeats this step.
      ProcessInfo.getCurrent();
      FlagMapping flagMapping = ProcessInfo.getFlagMapping();
      SessionReplayApi configurations = manager.configurations;
      if (flagMapping != null) {
         configurations.applyModes(kotlin.collections.MapsKt.toMap(flagMapping.values));
      }

      manager.featureFlags.observeConfig(configurations);
      SessionConfigSnapshot snapshot = new SessionConfigSnapshot(manager.configurations, manager.sessionActive);
      manager.reporter.onConfigChanged(snapshot);
      boolean available = manager.configurations.isSrAvailable();
      manager.sessionController.onResult(available);
      boolean disabled = !SessionConfigs.INSTANCE.isEnabled();
      Unit started = null;
      // Both conditions are required; for example, available but disabled takes the cleanup
      // branch.
      if (available && !disabled) {
         OrderedExecutor executor = manager.executor;
         executor.executeKeyed("SR-ordered-exec", new SubscribeToSyncBusTask(executor, manager));
         SessionReplayDirectory fileStore = manager.fileStore;
         KeyedExecutorService dirExecutor = fileStore.executor;
         String message;
         // Blocks on the directory executor to read the current session directory; a non-null
         // result means a session is already recording, so nothing is started.
         if ((SessionDirectory) dirExecutor.submitKeyed("SR-dir-exec", new CurrentDirReader(dirExecutor, fileStore)).get() != null) {
            message = "== A session already running, aborting session starting attempt";
         } else {
            Session session = SessionLifecycle.session;
            if (session != null) {
               // A lifecycle session with a start timestamp of zero or less counts as not started.
               if (session.getStartTimestampMicros() <= 0L) {
                  session = null;
               }

               if (session != null) {
                  // The lifecycle timestamp is in microseconds; for example, 1_500_000 becomes
                  // 1500 ms in the event.
                  long startTime = TimeUnit.MICROSECONDS.toMillis(session.getStartTimestampMicros());
                  manager.startNewSession(new Event.V3SessionEvent.V3SessionWithUuidEvent(startTime, session.getId(), session.getRandomId()));
                  started = Unit.INSTANCE;
               }
            }

            if (started != null) {
               return;
            }

            message = "== Starting new session is not possible, v3 is not started";
         }

         InstabugSdk.log(2, message, "IBG-SR");
      } else {
         // Cleanup branch: it clears the span, resets the writer and stops monitoring, then
         // deletes every stored session's directory and metadata and unsubscribes from the sync
         // bus.
         InstabugSdk.log(2, "== Feature is disabled, cleansing old files", "IBG-SR");
         manager.fileStore.setCurrentSpanIdAsync(null);
         manager.syncCleaner.reset();
         manager.reporter.stopMonitoring();
         Iterable sessions = manager.metadataStore.getSessions();
         ArrayList ids = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sessions, 10));
         for (SessionMetadata metadata : (Iterable<SessionMetadata>) sessions) {
            ids.add(metadata.uuid);
         }

         for (String id : (ArrayList<String>) ids) {
            BatchFileOperation operation = new BatchFileOperation(id, 0);
            // Each directory operation is awaited; if one fails, get() throws out of the loop and
            // that session and every later one keep their metadata.
            manager.fileStore.executeOnDirectory(operation).get();
            manager.metadataStore.deleteSession(id);
         }

         OrderedExecutor executor = manager.executor;
         executor.executeKeyed("SR-ordered-exec", new UnsubscribeFromSyncBusTask(executor, manager));
      }
   }

   /**
    * A session event that carries a uuid starts recording. The primary-session event ends the
    * running session once pending logs finish. Any other event is ignored.
    */
   public static final void handleSessionEvent(SessionSyncManager manager, Event.V3SessionEvent event) throws InterruptedException, ExecutionException {
      if (event instanceof Event.V3SessionEvent.V3SessionWithUuidEvent) {
         manager.sessionActive = manager.configurations.isSrAvailable();
         manager.startNewSession((Event.V3SessionEvent.V3SessionWithUuidEvent) event);
      } else if (Intrinsics.areEqual(event, Event.V3SessionEvent.V3PrimarySessionEvent.INSTANCE)) {
         InstabugSdk.log(2, "Running session ended, waiting on pending logs", "IBG-SR");
         Future pendingLogs = manager.pendingLogs;
         if (pendingLogs != null) {
            // Waits for pending log writing, so SessionEndTask is queued only after it finishes;
            // an exception from the future propagates to the caller.
            pendingLogs.get();
         }

         manager.pendingLogs = null;
         OrderedExecutor executor = manager.executor;
         executor.executeKeyed("SR-ordered-exec", new SessionEndTask(executor, manager));
      }
   }

   /**
    * A Synced result finalizes older running sessions, saves metadata for the reported ids and
    * starts the upload handler. A Dropped result deletes each listed session's directory, awaited,
    * and then its metadata. Any other result does nothing.
    */
   public static final void handleSyncResult(SessionSyncManager manager, SyncResult result) throws InterruptedException, ExecutionException {
      SessionMetadataStore metadataStore = manager.metadataStore;
      if (result instanceof SyncResult.Synced) {
         manager.finalizeOldSessions();
         metadataStore.saveAllMetadata(result.sessionIds);
         manager.sessionHandler.start();
      } else if (result instanceof SyncResult.Dropped) {
         for (String id : (List<String>) result.sessionIds) {
            BatchFileOperation operation = new BatchFileOperation(id, 0);
            manager.fileStore.executeOnDirectory(operation).get();
            metadataStore.deleteSession(id);
         }
      }
   }

   /**
    * Reapplies process flag modes and returns early if replay is unavailable. Otherwise it
    * notifies the monitor, sets the session as the file store's current span and passes a
    * directory size task to the writer's awaitTask. It then finalizes other running sessions,
    * saves RUNNING metadata and starts the upload handler.
    */
   public final void startNewSession(Event.V3SessionEvent.V3SessionWithUuidEvent event) throws InterruptedException, ExecutionException {
      InstabugSdk.log(2, "New session is starting", "IBG-SR");
      ProcessInfo.getCurrent();
      FlagMapping flagMapping = ProcessInfo.getFlagMapping();
      SessionReplayApi configurations = this.configurations;
      if (flagMapping != null) {
         configurations.applyModes(kotlin.collections.MapsKt.toMap(flagMapping.values));
      }

      this.featureFlags.observeConfig(configurations);
      if (!configurations.isSrAvailable()) {
         InstabugSdk.log(2, "== Feature disabled, aborting starting process", "IBG-SR");
         return;
      }

      long startTime = event.timestamp;
      Integer.toUnsignedString(event.index);
      SessionMonitor reporter = this.reporter;
      String sessionId = event.uuid;
      reporter.onSessionStarted(sessionId);
      reporter.onConfigChanged(new SessionConfigSnapshot(configurations, this.sessionActive));
      SessionReplayDirectory fileStore = this.fileStore;
      fileStore.setCurrentSpanIdAsync(sessionId);
      SessionsSizeCalculator holder = new SessionsSizeCalculator();
      DirectoryTask directoryTask = new DirectoryTask(holder, fileStore);
      FutureTask task = fileStore.executor.submitKeyed("SR-dir-exec", directoryTask);
      this.syncCleaner.awaitTask(task);
      // Running sessions are finalized before the new RUNNING row is saved, so the new session is
      // never among those marked OFFLINE.
      this.finalizeOldSessions();
      this.sessionCoordinator.notifyDone();
      SessionMetadata metadata = new SessionMetadata(event.uuid, event.timestamp, event.index, "RUNNING");
      this.metadataStore.saveMetadata(metadata);
      this.sessionHandler.start();
   }

   @Override
   public final void onEvent(Object o) {
      Event event = (Event) o;
      OrderedExecutor executor = this.executor;
      executor.executeKeyed("SR-ordered-exec", new ReproEventHandler(executor, event, this));
   }

   /**
    * Passes every RUNNING session except the lifecycle's current one to a ReportFileOperation and
    * marks each id it returns as OFFLINE. Errors inside the try are caught and reported to the
    * monitor rather than thrown.
    */
   public final void finalizeOldSessions() {
      Object result;
      try {
         InstabugSdk.log(2, "== Finalizing old sessions", "IBG-SR");
         Iterable running = this.metadataStore.querySessionsByStatus("RUNNING");
         ArrayList ids = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(running, 10));
         for (SessionMetadata metadata : (Iterable<SessionMetadata>) running) {
            ids.add(metadata.uuid);
         }

         Session session = SessionLifecycle.session;
         // With no lifecycle session, currentId is null and every running session is finalized.
         String currentId = session != null ? session.getId() : null;
         // Every running session except the current one gets finalized
         ArrayList oldIds = new ArrayList<>();
         for (Object id : ids) {
            if (!Intrinsics.areEqual(id, currentId)) {
               oldIds.add(id);
            }
         }

         ReportFileOperation operation = new ReportFileOperation(oldIds, this.networkManager);
         // Only the ids the operation returns change. For example, running [a, b, c] with b
         // current sends [a, c]; if it returns [a], only a becomes OFFLINE.
         Iterable finalized = (List) this.fileStore.executeOnDirectory(operation).get();
         if (finalized != null) {
            for (String id : (Iterable<String>) finalized) {
               this.metadataStore.updateMetadata(id, "OFFLINE");
            }

            result = Unit.INSTANCE;
         } else {
            result = null;
         }
      } catch (Throwable e) {
         result = kotlin.ResultKt.createFailure(e);
      }

      Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
      if (error != null) {
         this.reporter.onError(new MonitoringException(2, error));
      }

      ScreenshotUtils.logError(result, "Error finalizing old SR sessions", null, 6);
   }
}
