/*
 * Completion function that SessionSyncHandler gives to its SyncQueue. For a session's metadata it
 * submits a BatchFileOperation with code 0 for that session's directory, then deletes the
 * session's row from the metadata store.
 */
package sessionreplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReplayMetadataHandler extends Lambda implements Function1 {
   public final SessionReplayMarker fileStore;
   public final SessionMetadataStore metadataStore;

   public ReplayMetadataHandler(SessionReplayMarker fileStore, SessionMetadataStore metadataStore) {
      super(1);
      this.fileStore = fileStore;
      this.metadataStore = metadataStore;
   }

   @Override
   public final Object invoke(Object o) {
      SessionMetadata metadata = (SessionMetadata) o;
      String uuid;
      BatchFileOperation operation = new BatchFileOperation(uuid = metadata.uuid, 0);
      ((SessionReplayMarker) this.fileStore).executeOnDirectory(operation);
      this.metadataStore.deleteSession(uuid);
      return Unit.INSTANCE;
   }
}
