/*
 * Forwards activity callbacks to every listener in a shared set. Each forwarding method checks
 * that the activity is non-null, locks the set, and calls the same method on each listener in
 * iteration order, so one event reaches all listeners before the lock is released. onForeground
 * and onIdle are not forwarded. Listeners are registered by adding them directly to the public
 * set, and they may vanish from it once nothing else holds a strong reference to them.
 */
package app.lifecycle.listeners;

import android.app.Activity;
import android.os.Bundle;

import app.telemetry.TimeCapture;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class ActivityListenerSet implements ActivityListener {
   // weakly held listeners, every callback is forwarded to each of them
   public final Set listeners = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

   public void onActivityCreated(Activity activity, Bundle bundle, TimeCapture timeCapture) {
      // A null activity throws before any listener is called, while bundle and timeCapture may be
      // null and are passed through unchanged.
      Intrinsics.checkNotNullParameter(activity, "activity");
      // Locking the set stops other threads from adding or removing listeners mid-loop. A listener
      // that modifies the set from inside its callback on this thread still breaks the iteration
      // with ConcurrentModificationException.
      synchronized(this.listeners) {
         Iterator iterator = this.listeners.iterator();

         // If a listener throws, the loop stops, later listeners miss the event, and the exception
         // leaves the method after the lock is released.
         while(iterator.hasNext()) {
            ((ActivityListener)iterator.next()).onActivityCreated(activity, bundle, timeCapture);
         }

         Unit unit = Unit.INSTANCE;
      }
   }

   public void onActivityStarted(Activity activity, TimeCapture timeCapture) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      synchronized(this.listeners) {
         Iterator iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            ((ActivityListener)iterator.next()).onActivityStarted(activity, timeCapture);
         }

         Unit unit = Unit.INSTANCE;
      }
   }

   /**
    * The timestamp is forwarded untouched, in the same leading position.
    */
   public void onActivityTick(long timestamp, Activity activity, TimeCapture timeCapture) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      synchronized(this.listeners) {
         Iterator iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            ((ActivityListener)iterator.next()).onActivityTick(timestamp, activity, timeCapture);
         }

         Unit unit = Unit.INSTANCE;
      }
   }

   public void onActivityResumed(Activity activity, TimeCapture timeCapture) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      synchronized(this.listeners) {
         Iterator iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            ((ActivityListener)iterator.next()).onActivityResumed(activity, timeCapture);
         }

         Unit unit = Unit.INSTANCE;
      }
   }

   public void onActivityPaused(Activity activity, TimeCapture timeCapture) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      synchronized(this.listeners) {
         Iterator iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            ((ActivityListener)iterator.next()).onActivityPaused(activity, timeCapture);
         }

         Unit unit = Unit.INSTANCE;
      }
   }

   public void onActivityCreatedAt(Activity activity, Bundle bundle, TimeCapture timeCapture, long timestamp) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      synchronized(this.listeners) {
         Iterator iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            ((ActivityListener)iterator.next()).onActivityCreatedAt(activity, bundle, timeCapture, timestamp);
         }

         Unit unit = Unit.INSTANCE;
      }
   }

   public void onActivityStopped(Activity activity, TimeCapture timeCapture) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      synchronized(this.listeners) {
         Iterator iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            ((ActivityListener)iterator.next()).onActivityStopped(activity, timeCapture);
         }

         Unit unit = Unit.INSTANCE;
      }
   }

   /**
    * Forwarded for both focus gained and focus lost.
    */
   public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      synchronized(this.listeners) {
         Iterator iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            ((ActivityListener)iterator.next()).onWindowFocusChanged(activity, hasFocus);
         }

         Unit unit = Unit.INSTANCE;
      }
   }

   public void onActivitySavedAt(Activity activity, Bundle bundle, TimeCapture timeCapture, long timestamp) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      synchronized(this.listeners) {
         Iterator iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            ((ActivityListener)iterator.next()).onActivitySavedAt(activity, bundle, timeCapture, timestamp);
         }

         Unit unit = Unit.INSTANCE;
      }
   }

   public void onActivityDetached(Activity activity, TimeCapture timeCapture) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      synchronized(this.listeners) {
         Iterator iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            ((ActivityListener)iterator.next()).onActivityDetached(activity, timeCapture);
         }

         Unit unit = Unit.INSTANCE;
      }
   }

   public void onActivityFinished(Activity activity, TimeCapture timeCapture) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      synchronized(this.listeners) {
         Iterator iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            ((ActivityListener)iterator.next()).onActivityFinished(activity, timeCapture);
         }

         Unit unit = Unit.INSTANCE;
      }
   }

   /**
    * Not forwarded: listeners never receive onForeground through this set.
    */
   public void onForeground() {
   }

   /**
    * Only the activity is passed on, so listeners get no TimeCapture for this event.
    */
   public void onActivityDestroyed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      synchronized(this.listeners) {
         Iterator iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            ((ActivityListener)iterator.next()).onActivityDestroyed(activity);
         }

         Unit unit = Unit.INSTANCE;
      }
   }

   public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      // Unlike the other methods, this one also rejects a null bundle.
      Intrinsics.checkNotNullParameter(bundle, "outState");
      synchronized(this.listeners) {
         Iterator iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            ((ActivityListener)iterator.next()).onActivitySaveInstanceState(activity, bundle);
         }

         Unit unit = Unit.INSTANCE;
      }
   }

   /**
    * Like onForeground, onIdle stops here and is not passed to any listener.
    */
   @Override
   public void onIdle() {
   }
}
