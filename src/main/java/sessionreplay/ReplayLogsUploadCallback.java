/*
 * Network callback for one session's logs upload. On success it moves the session to
 * READY_FOR_SCREENSHOTS_SYNC in the metadata store and on the in-memory metadata, deletes the
 * local logs file and resets the sync queue's throttle. On failure it lets the sync queue try to
 * handle the error and logs it otherwise.
 */
package sessionreplay;

import java.io.File;
import java.io.IOException;
import logging.InstabugSdk;
import app.sdk.api.Request2;
import sync.SyncThrottle;

public final class ReplayLogsUploadCallback implements Request2.RequestCallback {
   public final SessionMetadata session;
   public final SessionSyncHandler handler;
   public final SessionDirectory dir;

   public ReplayLogsUploadCallback(SessionSyncHandler handler, SessionDirectory dir, SessionMetadata session) {
      this.session = session;
      this.handler = handler;
      this.dir = dir;
   }

   @Override
   public final void onConnectionError(IOException e) {
   }

   @Override
   public final void onFailed(Object o) {
      Throwable error = (Throwable) o;
      SessionMetadata session = this.session;
      // A null error skips the queue and is logged directly; a non-null one is logged only when
      // the queue's onFailure returns false.
      if (error == null || !this.handler.syncQueue.onFailure(session, error)) {
         InstabugSdk.logError("Failed to send replay logs for session " + session.uuid, "IBG-Core", error);
      }
   }

   @Override
   public final void onDisconnected() {
   }

   @Override
   public final void onSucceeded(Object o) {
      SessionMetadata session = this.session;
      InstabugSdk.log(3, "Replay logs for session " + session.uuid + " sent successfully", null);
      SessionSyncHandler handler = this.handler;
      SessionMetadataStore metadataStore = handler.metadataStore;
      String uuid = session.uuid;
      // The status is written to the store and mirrored on this session object, so code holding
      // the same instance sees the new status.
      metadataStore.updateMetadata(uuid, "READY_FOR_SCREENSHOTS_SYNC");
      session.status = "READY_FOR_SCREENSHOTS_SYNC";
      File logsFile = this.dir.getLogsFile();
      if (!logsFile.exists()) {
         logsFile = null;
      }

      if (logsFile != null) {
         logsFile.delete();
      }

      InstabugSdk.log(3, "Replay logs file for session " + uuid + " deleted", null);
      SyncThrottle throttle = handler.syncQueue.throttle;
      // After a successful upload the throttle's timeout is set to zero and its state to 0.
      throttle.setTimeout(0L);
      throttle.setState(0);
   }
}
