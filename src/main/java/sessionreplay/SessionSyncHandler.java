/*
 * Job runner that owns the session replay upload pipeline: network manager, metadata store, replay
 * file directory, configuration, and a SyncQueue whose completion function deletes a session's
 * files and metadata. start() hands its work to the CORE queue asynchronously. Helper methods
 * delete empty sessions, pair metadata with its directory and send a ready session's logs through
 * SyncReadyHandler. The nested function references let these methods be passed wherever a
 * Function1 is expected.
 */
package sessionreplay;

import com.instabug.library.networkv2.NetworkManager;
import app.control.JobRunner;
import app.dispatch3.DispatchRunnable;
import logging.InstabugSdk;
import replay.ReplayQueries;
import replay.SessionReplayApi;
import sync.SizePolicy;
import sync.SyncQueue;

public final class SessionSyncHandler extends JobRunner {
   public final NetworkManager networkManager;
   public final SessionMetadataStore metadataStore;
   public final SessionReplayMarker filesDirectory;
   public final ReplayQueries configurations;
   public final SyncQueue syncQueue;

   public SessionSyncHandler(NetworkManager networkManager, SessionMetadataStore metadataStore, SessionReplayMarker filesDirectory, SessionReplayApi configurations) {
      super();
      ReplayMetadataHandler onComplete = new ReplayMetadataHandler(filesDirectory, metadataStore);
      // ReplayMetadataHandler gets the same file directory and store as this handler, so a
      // completed session is removed from both.
      SyncQueue syncQueue = new SyncQueue<>(new SizePolicy(2), onComplete, 2);
      this.networkManager = networkManager;
      this.metadataStore = metadataStore;
      this.filesDirectory = filesDirectory;
      this.configurations = configurations;
      this.syncQueue = syncQueue;
   }

   @Override
   public final void start() {
      this.runAsync("CORE", new DispatchRunnable(24, this));
   }

   /**
    * The metadata row is removed first; the directory operation with code 0 is then submitted and
    * its future is not awaited.
    */
   public final void deleteEmptySession(SessionMetadata session) {
      InstabugSdk.log(3, "No logs or screenshots found for session " + session.uuid + ", deleting...", null);
      SessionMetadataStore metadataStore = this.metadataStore;
      String uuid = session.uuid;
      metadataStore.deleteSession(uuid);
      BatchFileOperation operation = new BatchFileOperation(uuid, 0);
      ((SessionReplayMarker) this.filesDirectory).executeOnDirectory(operation);
   }

   /**
    * A stored session with its directory under the replay root; null (skipped) when the replay
    * directory is not there.
    */
   public final kotlin.Pair toCompositeSession(SessionMetadata metadata) {
      // A filesDirectory that is not a SessionReplayDirectory gives no root, so every session then
      // maps to null.
      java.io.File root = this.filesDirectory instanceof SessionReplayDirectory ? ((SessionReplayDirectory) this.filesDirectory).getSessionReplayDir() : null;
      return root != null ? new kotlin.Pair(metadata, new SessionDirectory(root, metadata.uuid)) : null;
   }

   /** Sends the logs of a session that is ready for sync (SyncReadyHandler does the work). */
   public final void fireLogsRequest(kotlin.Pair session) {
      // A new function reference is made on each call with this handler as receiver, which is how
      // SyncReadyHandler reaches the queue, the store and the network manager.
      new SyncReadyHandler(this, "fireLogsRequest", 1, "fireLogsRequest(Lkotlin/Pair;)V", 0, SessionSyncHandler.class).invoke(session);
   }

   /** Function reference to toCompositeSession. */
   public static final class CompositeSessionMapper extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
      public CompositeSessionMapper(Object receiver, String name, int arity, String signature, int flags, Class owner) {
         super(arity, receiver, owner, name, signature, flags);
      }

      @Override
      public final Object invoke(Object metadata) {
         // Casts the receiver back to SessionSyncHandler; an argument that is not SessionMetadata
         // throws ClassCastException.
         return ((SessionSyncHandler) this.receiver).toCompositeSession((SessionMetadata) metadata);
      }
   }

   /** Function reference to fireLogsRequest. */
   public static final class LogsRequestFirer extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
      public LogsRequestFirer(Object receiver, String name, int arity, String signature, int flags, Class owner) {
         super(arity, receiver, owner, name, signature, flags);
      }

      @Override
      public final Object invoke(Object session) {
         ((SessionSyncHandler) this.receiver).fireLogsRequest((kotlin.Pair) session);
         return kotlin.Unit.INSTANCE;
      }
   }
}
