/*
 * Runnable for the sdk events table whose kind picks the job: kind 0 deletes every row of that
 * table through the event store's database, and any other kind asks the event store to handle a
 * failure. Both jobs hold the monitor of the interned literal sdk_events_lock, which
 * SdkEventStoreTask also takes, so neither job runs during an insert.
 */
package app.events3;

import app.tracking.Repository;
import app.tracking.SdkEventStoreHolder;

import kotlin.Unit;
import diagnostics.db.DiagnosticsDatabase;

import kotlin.jvm.internal.Intrinsics;
import sdkcore.SdkCore;

public final class SdkEventsRunnable implements Runnable {
   public final int kind;
   public final EventExecutorProvider owner;

   public SdkEventsRunnable(EventExecutorProvider owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   private final void flushEvents() {
      Intrinsics.checkNotNullParameter(owner, "this$0");
      synchronized ("sdk_events_lock") {
         DiagnosticsDatabase source = ((Repository) (SdkEventStoreHolder) SdkCore.INSTANCE.getEventStore().secondary).source;
         // With no database attached, the flush does nothing.
         if (source != null) {
            source.delete("sdk_events", null, null);
         }
         Unit unit = Unit.INSTANCE;
      }
   }

   @Override
   public final void run() {
      switch (kind) {
         case 0:
            flushEvents();
            return;
         default:
            Intrinsics.checkNotNullParameter(owner, "this$0");
            synchronized ("sdk_events_lock") {
               SdkCore.INSTANCE.getEventStore().handleFailure();
               Unit unit = Unit.INSTANCE;
            }
      }
   }
}
