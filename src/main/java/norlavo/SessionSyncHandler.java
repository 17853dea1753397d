package norlavo;

import com.instabug.library.networkv2.NetworkManager;
import app.control.JobRunner;
import app.dispatch3.DispatchRunnable;
import logging.InstabugSdk;
import replay.ReplayQueries;
import replay.NorlaVoApi;
import sync.SizePolicy;
import sync.SyncQueue;

/**
 * Runs upload passes on the "CORE" runner. Sessions queue through a SyncQueue that is given size
 * 2.
 */
public final class SessionSyncHandler extends JobRunner {
   public final NetworkManager networkManager;
   public final SessionMetadataStore metadataStore;
   public final NorlaVoMarker filesDirectory;
   public final ReplayQueries configurations;
   public final SyncQueue syncQueue;

   public SessionSyncHandler(NetworkManager networkManager, SessionMetadataStore metadataStore, NorlaVoMarker filesDirectory, NorlaVoApi configurations) {
      super();
      ReplayMetadataHandler onComplete = new ReplayMetadataHandler(filesDirectory, metadataStore);
      // When the queue completes a session, ReplayMetadataHandler removes its files and metadata.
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
    * Deletes the metadata before it queues the directory removal, and it does not wait for the
    * removal.
    */
   public final void deleteEmptySession(SessionMetadata session) {
      InstabugSdk.log(3, "No logs or screenshots found for session " + session.uuid + ", deleting...", null);
      SessionMetadataStore metadataStore = this.metadataStore;
      String uuid = session.uuid;
      metadataStore.deleteSession(uuid);
      BatchFileOperation operation = new BatchFileOperation(uuid, 0);
      ((NorlaVoMarker) this.filesDirectory).executeOnDirectory(operation);
   }
}
