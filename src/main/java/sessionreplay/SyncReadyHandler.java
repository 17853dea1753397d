/*
 * Function reference bound to a SessionSyncHandler that sends the logs for a (metadata, directory)
 * pair. It skips sessions already in the sync queue and sessions not in READY_FOR_SYNC. With no
 * logs file, the session moves straight to READY_FOR_SCREENSHOTS_SYNC. Otherwise an upload request
 * is sent on the calling thread, and ReplayLogsUploadCallback handles the result.
 */
package sessionreplay;

import kotlin.Pair;
import kotlin.Unit;
import java.io.File;
import kotlin.jvm.functions.Function1;
import app.sdk.api.Request2;
import app.sdk.api.SessionUrls;
import kotlin.jvm.internal.Intrinsics;
import sync.SyncQueue;

public final class SyncReadyHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
   @Override
   public final Object invoke(Object o) {
      Pair pair = (Pair) o;
      SessionSyncHandler handler = (SessionSyncHandler) this.receiver;
      SyncQueue syncQueue = handler.syncQueue;
      Object first = pair.getFirst();
      // The queue is checked against the metadata object, the pair's first element.
      if (!syncQueue.contains(first)) {
         SessionMetadata metadata = (SessionMetadata) first;
         SessionDirectory dir = (SessionDirectory) pair.getSecond();
         if (Intrinsics.areEqual(metadata.status, "READY_FOR_SYNC")) {
            if (!dir.getLogsFile().exists()) {
               // No logs to send, go on with the screenshots
               handler.metadataStore.updateMetadata(metadata.uuid, "READY_FOR_SCREENSHOTS_SYNC");
               metadata.status = "READY_FOR_SCREENSHOTS_SYNC";
               File logsFile = dir.getLogsFile();
               if (!logsFile.exists()) {
                  logsFile = null;
               }

               if (logsFile != null) {
                  logsFile.delete();
               }
            } else {
               ReplayLogsUploadCallback callback = new ReplayLogsUploadCallback(handler, dir, metadata);
               LogsDirSelector selector = LogsDirSelector.INSTANCE;
               String endpoint = SessionUrls.sessionLogsUrl;
               Request2 request = UploadRequests.buildUploadRequest(pair, selector, endpoint);
               // When buildUploadRequest returns null, nothing is sent and the status stays
               // READY_FOR_SYNC.
               if (request != null) {
                  handler.networkManager.doRequestOnSameThread(2, request, callback);
               }
            }
         }
      }

      return Unit.INSTANCE;
   }

   public SyncReadyHandler(Object receiver, String name, int arity, String signature, int flags, Class owner) {
      super(arity, receiver, owner, name, signature, flags);
   }
}
