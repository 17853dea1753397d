/*
 * Function reference bound to a SessionSyncHandler that turns stored metadata into a (metadata,
 * directory) pair. This happens only when the session's directory holds a logs file or a
 * screenshots zip. When there is no directory or neither file, the session is removed through
 * deleteEmptySession and the result is null.
 */
package sessionreplay;

import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class SessionFileLoader extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
   @Override
   public final Object invoke(Object o) {
      SessionMetadata metadata = (SessionMetadata) o;
      SessionSyncHandler handler = (SessionSyncHandler) this.receiver;
      Object fallback = null;
      Object result;
      try {
         SessionReplayMarker filesDirectory = handler.filesDirectory;
         BatchFileOperation operation = new BatchFileOperation(metadata.uuid, 2);
         // Blocks until the directory lookup, a BatchFileOperation with code 2, completes.
         SessionDirectory dir = (SessionDirectory) ((SessionReplayMarker) filesDirectory).executeOnDirectory(operation).get();
         if (dir != null) {
            // A directory without logs and screenshots counts as empty
            if (!dir.getLogsFile().exists() && !dir.getScreenshotsZipFile().exists()) {
               dir = null;
            }

            if (dir != null) {
               result = new Pair<>(metadata, dir);
            } else {
               handler.deleteEmptySession(metadata);
               result = null;
            }
         } else {
            handler.deleteEmptySession(metadata);
            result = null;
         }
      } catch (Throwable e) {
         result = kotlin.ResultKt.createFailure(e);
      }

      // A thrown error also yields null, so callers cannot tell a failure apart from an empty
      // session that was deleted.
      return (Pair) (!(result instanceof Result.Failure) ? result : fallback);
   }

   public SessionFileLoader(Object receiver, String name, int arity, String signature, int flags, Class owner) {
      super(arity, receiver, owner, name, signature, flags);
   }
}
