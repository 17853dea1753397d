/*
 * Callback contract for activity lifecycle events, window focus changes, and idle and foreground
 * signals; most lifecycle methods also carry a TimeCapture, and some carry a timestamp.
 * ActivityListenerSet implements it to fan events out to registered listeners, and
 * CustomUiTraceHandler implements it to react to focus changes.
 */
package app.lifecycle.listeners;

import android.app.Activity;
import android.os.Bundle;

import app.telemetry.TimeCapture;

public interface ActivityListener {
   void onActivityCreated(Activity activity, Bundle bundle, TimeCapture timeCapture);

   void onActivityStarted(Activity activity, TimeCapture timeCapture);

   void onIdle();

   /**
    * Here the timestamp comes first, while onActivityCreatedAt and onActivitySavedAt take it last.
    */
   void onActivityTick(long timestamp, Activity activity, TimeCapture timeCapture);

   void onActivityResumed(Activity activity, TimeCapture timeCapture);

   void onActivityPaused(Activity activity, TimeCapture timeCapture);

   void onActivityCreatedAt(Activity activity, Bundle bundle, TimeCapture timeCapture, long timestamp);

   void onActivityStopped(Activity activity, TimeCapture timeCapture);

   void onWindowFocusChanged(Activity activity, boolean hasFocus);

   void onActivitySavedAt(Activity activity, Bundle bundle, TimeCapture timeCapture, long timestamp);

   void onActivityDetached(Activity activity, TimeCapture timeCapture);

   void onActivityFinished(Activity activity, TimeCapture timeCapture);

   void onForeground();

   void onActivityDestroyed(Activity activity);

   void onActivitySaveInstanceState(Activity activity, Bundle bundle);

   /**
    * Lets go of what the listener holds once it is unregistered; listeners that hold nothing keep
    * this default.
    */
   default void release() {
   }
}
