/*
 * Adapts a SyncResultHandler to an RxJava Consumer so it can subscribe to the sync event bus; each
 * event goes straight to the handler.
 */
package sessionreplay;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class SyncEventConsumer implements Consumer {
   public final Function1 function;

   public SyncEventConsumer(SyncResultHandler handler) {
      this.function = handler;
   }

   @Override
   public final void accept(Object o) {
      this.function.invoke(o);
   }
}
