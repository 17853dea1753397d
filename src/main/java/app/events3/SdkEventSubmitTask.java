/*
 * Deferred task that checks its event is non-null and then queues a runnable on the shared I/O
 * pool, passing it the event executor provider, the code 18 and the event. The work runs off the
 * calling thread, and invoke returns Unit at once.
 */
package app.events3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import sdkcore.SdkCore;

import app.events.model.SdkEvent;

public final class SdkEventSubmitTask extends Lambda implements Function0 {
   public final SdkEvent event;
   public final EventSubmitter owner;

   public SdkEventSubmitTask(EventSubmitter owner, SdkEvent event) {
      super(0);
      this.owner = owner;
      this.event = event;
   }

   @Override
   public final Object invoke() {
      EventSubmitter owner = this.owner;
      owner.getClass();
      EventExecutorProvider provider = SdkCore.INSTANCE.getEventExecutorProvider();
      SdkEvent event = this.event;
      Intrinsics.checkNotNullParameter(event, "event");
      EventExecutorProvider.getIoExecutor().execute(new com.instabug.chat.TaskRunnable(provider, 18, event));
      return Unit.INSTANCE;
   }
}
