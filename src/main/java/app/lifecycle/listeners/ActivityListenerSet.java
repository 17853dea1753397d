package app.lifecycle.listeners;

import android.app.Activity;
import android.os.Bundle;

import app.telemetry.TimeCapture;

import b00.q_2;

import o00.m_2;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Fans every lifecycle callback out to all registered listeners. Listeners are held weakly, so one
 * with no other strong reference may be dropped without being removed.
 */
public final class ActivityListenerSet implements ActivityListener {
   // weakly held listeners, every callback is forwarded to each of them
   public final Set listeners = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

   public void onActivityCreated(Activity activity, Bundle bundle, TimeCapture timeCapture) {
      // The activity must not be null; this check runs before any listener is called.
      m_2.f("activity", activity);
      // Iteration holds the set's own lock, as synchronizedSet requires. Adding or removing
      // listeners from another thread waits until dispatch ends.
      synchronized(this.listeners) {
         Iterator iterator = this.listeners.iterator();

         // A listener that throws stops dispatch, so later listeners miss this event.
         while(iterator.hasNext()) {
            ((ActivityListener)iterator.next()).onActivityCreated(activity, bundle, timeCapture);
         }

         // The unused unit value has no effect on dispatch.
         q_2 unit = q_2.a;
      }
   }

   public void onActivityStarted(Activity activity, TimeCapture timeCapture) {
      m_2.f("activity", activity);
      synchronized(this.listeners) {
         Iterator iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            ((ActivityListener)iterator.next()).onActivityStarted(activity, timeCapture);
         }

         q_2 unit = q_2.a;
      }
   }

   public void onActivityTick(long timestamp, Activity activity, TimeCapture timeCapture) {
      m_2.f("activity", activity);
      synchronized(this.listeners) {
         Iterator iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            ((ActivityListener)iterator.next()).onActivityTick(timestamp, activity, timeCapture);
         }

         q_2 unit = q_2.a;
      }
   }

   public void onActivityResumed(Activity activity, TimeCapture timeCapture) {
      m_2.f("activity", activity);
      synchronized(this.listeners) {
         Iterator iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            ((ActivityListener)iterator.next()).onActivityResumed(activity, timeCapture);
         }

         q_2 unit = q_2.a;
      }
   }

   public void onActivityPaused(Activity activity, TimeCapture timeCapture) {
      m_2.f("activity", activity);
      synchronized(this.listeners) {
         Iterator iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            ((ActivityListener)iterator.next()).onActivityPaused(activity, timeCapture);
         }

         q_2 unit = q_2.a;
      }
   }

   public void onActivityCreatedAt(Activity activity, Bundle bundle, TimeCapture timeCapture, long timestamp) {
      m_2.f("activity", activity);
      synchronized(this.listeners) {
         Iterator iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            ((ActivityListener)iterator.next()).onActivityCreatedAt(activity, bundle, timeCapture, timestamp);
         }

         q_2 unit = q_2.a;
      }
   }

   public void onActivityStopped(Activity activity, TimeCapture timeCapture) {
      m_2.f("activity", activity);
      synchronized(this.listeners) {
         Iterator iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            ((ActivityListener)iterator.next()).onActivityStopped(activity, timeCapture);
         }

         q_2 unit = q_2.a;
      }
   }

   public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
      m_2.f("activity", activity);
      synchronized(this.listeners) {
         Iterator iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            ((ActivityListener)iterator.next()).onWindowFocusChanged(activity, hasFocus);
         }

         q_2 unit = q_2.a;
      }
   }

   public void onActivitySavedAt(Activity activity, Bundle bundle, TimeCapture timeCapture, long timestamp) {
      m_2.f("activity", activity);
      synchronized(this.listeners) {
         Iterator iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            ((ActivityListener)iterator.next()).onActivitySavedAt(activity, bundle, timeCapture, timestamp);
         }

         q_2 unit = q_2.a;
      }
   }

   public void onActivityDetached(Activity activity, TimeCapture timeCapture) {
      m_2.f("activity", activity);
      synchronized(this.listeners) {
         Iterator iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            ((ActivityListener)iterator.next()).onActivityDetached(activity, timeCapture);
         }

         q_2 unit = q_2.a;
      }
   }

   public void onActivityFinished(Activity activity, TimeCapture timeCapture) {
      m_2.f("activity", activity);
      synchronized(this.listeners) {
         Iterator iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            ((ActivityListener)iterator.next()).onActivityFinished(activity, timeCapture);
         }

         q_2 unit = q_2.a;
      }
   }

   /**
    * Foreground events are not forwarded to the listeners.
    */
   public void onForeground() {
   }

   public void onActivityDestroyed(Activity activity) {
      m_2.f("activity", activity);
      synchronized(this.listeners) {
         Iterator iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            ((ActivityListener)iterator.next()).onActivityDestroyed(activity);
         }

         q_2 unit = q_2.a;
      }
   }

   public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      m_2.f("activity", activity);
      // Both the activity and the outState bundle must be non-null.
      m_2.f("outState", bundle);
      synchronized(this.listeners) {
         Iterator iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            ((ActivityListener)iterator.next()).onActivitySaveInstanceState(activity, bundle);
         }

         q_2 unit = q_2.a;
      }
   }

   @Override
   public void onIdle() {
   }
}
