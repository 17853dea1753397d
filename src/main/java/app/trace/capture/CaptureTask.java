/*
 * Runs one of four capture steps chosen by an int code, so the same Runnable class can be posted
 * for each step. Codes 0 and 2 end the owner's capture with failure or with a result. Code 1
 * unregisters the screen-capture callback from the activity that was last stopped. Any other code
 * registers the callback on the current activity. Both callback paths act only when a screenshot
 * provider exists and the activity does not implement Marker.
 */
package app.trace.capture;

import android.app.Activity;

import kotlin.Result;
import kotlin.Unit;

import app.control.Marker;
import app.support.InstabugLogger;
import logging.Logger2;
import app.capture.ScreenCaptureRegistrar;
import capture.ScreenCaptureProvider;
import app.surveys.util.SurveyHelper;
import app.reprosteps.ActivityTracker;
import app.session.SessionHelpers;

import java.lang.ref.Reference;

public final class CaptureTask implements Runnable {
   public final InvokerHub owner;
   /**
    * Step selector read by run(): 0 fails the owner, 1 unregisters the callback, 2 completes the
    * owner, and any other value registers the callback.
    */
   public final int action;

   public CaptureTask(InvokerHub owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void run() {
      switch(this.action) {
         case 0:
            this.owner.finishWithFailure();
            return;
         case 1: {
            this.owner.getClass();
            ScreenCaptureProvider provider = SurveyHelper.getScreenshotProvider();
            ActivityTracker tracker = ActivityTracker.instance;
            tracker.getClass();
            // Stays null when no stopped activity was recorded or its referent was collected; the
            // unregister step is then skipped.
            Activity activity = null;
            try {
               Reference stoppedActivity = tracker.stoppedActivity;
               if (stoppedActivity != null) {
                  activity = (Activity) stoppedActivity.get();
               }
            } catch (Throwable error) {
               Logger2.log(0, "Error while retrieving stopped activity", error);
            }

            // The cast below requires the provider to be a ScreenCaptureRegistrar, and activities
            // marked with Marker are left alone.
            if (provider != null && activity != null && !(activity instanceof Marker)) {
               ScreenCaptureRegistrar registrar = (ScreenCaptureRegistrar) provider;
               Object result;
               try {
                  Result.Companion ignored = Result.Companion;
                  // On activities where the callback API is not usable, the step counts as a
                  // success even though nothing is unregistered.
                  if (ScreenCaptureRegistrar.canUseScreenCaptureCallback(activity)) {
                     activity.unregisterScreenCaptureCallback(registrar.callback);
                  }

                  // The outcome is kept as a Kotlin Result value: Unit on success, or the wrapped
                  // throwable on failure, so one check below covers both paths.
                  result = Unit.INSTANCE;
               } catch (Throwable error) {
                  Result.Companion ignored = Result.Companion;
                  result = SessionHelpers.wrapFailure(error);
               }

               // Only a Result.Failure yields an exception; any other result gives null, and
               // nothing is logged.
               Throwable failure = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
               if (failure != null) {
                  String message = SessionHelpers.prefixMessage("Error happened while unregistering ScreenCaptureCallback", failure);
                  Logger2.log(0, message, failure);
                  InstabugLogger.logErrorWithThrowable("SDK-Core", message, failure);
               }
            }

            return;
         }
         case 2:
            this.owner.finishWithResult();
            return;
         default: {
            this.owner.getClass();
            ScreenCaptureProvider provider = SurveyHelper.getScreenshotProvider();
            // Registration uses the current activity, whereas unregistering in case 1 uses the
            // stopped one.
            Activity activity = ActivityTracker.instance.getCurrentActivity();
            if (provider != null && activity != null && !(activity instanceof Marker)) {
               ((ScreenCaptureRegistrar) provider).registerCallback(activity);
            }

            return;
         }
      }
   }
}
