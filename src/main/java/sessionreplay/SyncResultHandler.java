/*
 * Function called for each SyncResult from the bus. It does no work itself but queues a
 * HandleSyncResultTask on the manager's ordered executor under SR-ordered-exec, so results are
 * handled there rather than inside the bus callback.
 */
package sessionreplay;

import kotlin.Unit;
import mv.concurrent.OrderedExecutor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import syncresults.SyncResult;

public final class SyncResultHandler extends Lambda implements Function1 {
   public final SessionSyncManager sync;

   public SyncResultHandler(SessionSyncManager sync) {
      super(1);
      this.sync = sync;
   }

   @Override
   public final Object invoke(Object o) {
      SyncResult result = (SyncResult) o;
      SessionSyncManager sync = this.sync;
      OrderedExecutor executor = sync.executor;
      executor.executeKeyed("SR-ordered-exec", new HandleSyncResultTask(executor, sync, result));
      return Unit.INSTANCE;
   }
}
