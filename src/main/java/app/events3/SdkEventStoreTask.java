/*
 * Deferred task that stores one event: invoke checks the event is non-null, then inserts it into
 * the core event store while holding the monitor of the interned literal sdk_events_lock.
 * SdkEventsRunnable takes that same monitor before deleting rows or handling failures, so inserts
 * never overlap those steps.
 */
package app.events3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import sdkcore.SdkCore;

import app.events.model.SdkEvent;

public final class SdkEventStoreTask extends Lambda implements Function0 {
   public final SdkEvent event;
   public final EventSubmitter owner;

   public SdkEventStoreTask(EventSubmitter owner, SdkEvent event) {
      super(0);
      this.owner = owner;
      this.event = event;
   }

   @Override
   public final Object invoke() {
      EventSubmitter owner = this.owner;
      owner.getClass();
      SdkCore core = SdkCore.INSTANCE;
      core.getEventExecutorProvider();
      SdkEvent event = this.event;
      Intrinsics.checkNotNullParameter(event, "event");
      synchronized ("sdk_events_lock") {
         core.getEventStore().insertEvent(event);
      }
      return Unit.INSTANCE;
   }
}
