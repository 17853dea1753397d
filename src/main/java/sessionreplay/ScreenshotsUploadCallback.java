/*
 * Network callback for a session's screenshots upload. On success it marks the session SYNCED,
 * recursively deletes its whole directory and then removes its metadata. On failure it only logs,
 * without going through the sync queue.
 */
package sessionreplay;

import java.io.File;
import java.io.IOException;
import logging.InstabugSdk;
import app.sdk.api.Request2;

public final class ScreenshotsUploadCallback implements Request2.RequestCallback {
   public final SessionMetadata session;
   public final SessionSyncHandler handler;
   public final SessionDirectory dir;

   public ScreenshotsUploadCallback(SessionSyncHandler handler, SessionDirectory dir, SessionMetadata session) {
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
      InstabugSdk.logError("Failed to send replay screenshots for session " + this.session.uuid, "IBG-Core", error);
   }

   @Override
   public final void onDisconnected() {
   }

   @Override
   public final void onSucceeded(Object o) {
      SessionMetadata session = this.session;
      InstabugSdk.log(3, "Replay screenshots for session " + session.uuid + " sent successfully", null);
      SessionSyncHandler handler = this.handler;
      SessionMetadataStore metadataStore = handler.metadataStore;
      String uuid = session.uuid;
      metadataStore.updateMetadata(uuid, "SYNCED");
      // The existence check only avoids calling deleteRecursively on a directory that is not
      // there.
      File sessionDir = this.dir.getSessionDir();
      if (!sessionDir.exists()) {
         sessionDir = null;
      }

      if (sessionDir != null) {
         // The boolean result of deleteRecursively is ignored, so the metadata below is deleted
         // even if some files remain.
         kotlin.io.FilesKt.deleteRecursively(sessionDir);
      }

      metadataStore.deleteSession(uuid);
      InstabugSdk.log(3, "Replay dir & metadata for session " + uuid + " deleted", null);
   }
}
