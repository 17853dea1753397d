/*
 * Listens for frames, battery changes and activity callbacks, but acts on only two of them.
 * doFrame hands each frame time to the sampler. A window focus change on any activity that is not
 * a Marker queues a UiTraceStopper on the handler's executor, which removes this handler from the
 * frame registry and the battery receiver. The constructor gathers its collaborators, some passed
 * in and some taken from TraceComponents and ServiceLocator.
 */
package apm.ui.trace;

import android.app.Activity;
import android.os.Bundle;
import android.view.Choreographer;

import app.apm.ApmLogger;

import app.battery.BatteryLevelListener;

import app.battery.BatteryLevelReceiver;

import app.battery.FrameRegistry;

import app.control.Marker;

import app.lifecycle.listeners.ActivityListener;

import app.runtime.ServiceLocator;

import app.telemetry.TimeCapture;

import app.trace.factory.TraceComponents;

import component.SharedComponent;

import config.ApmConfigProvider;

import config.ConfigurationProvider;

import fallback.FallbackHandler;

import frames.FrameSampler;

import handlers.OrderedHandlerProvider;

import java.util.concurrent.Executor;

public final class CustomUiTraceHandler implements Choreographer.FrameCallback, BatteryLevelListener, ActivityListener {
   /**
    * Receiver this handler is unregistered from when UiTraceStopper runs.
    */
   public final BatteryLevelReceiver frameListener;
   public final FrameRegistry frameRegistry;
   public final OrderedHandlerProvider tracker;
   public final SharedComponent sharedComponent;
   public final FrameSampler frameSampler;
   public ConfigurationProvider config;
   public final ApmLogger logger;
   public final Executor executor;

   public CustomUiTraceHandler(BatteryLevelReceiver frameListener, FrameRegistry frameRegistry, FallbackHandler fallbackHandler, ApmConfigProvider configProvider, ApmLogger logger, FrameSampler frameSampler) {
      super();
      this.logger = logger;
      this.frameListener = frameListener;
      this.frameRegistry = frameRegistry;
      this.tracker = TraceComponents.getOrCreateHandler();
      this.frameSampler = frameSampler;
      // ServiceLocator is initialized before the shared component and executor are read from it,
      // so these three lines must keep this order.
      ServiceLocator.ensureInitialized();
      this.sharedComponent = ServiceLocator.getSharedComponent();
      this.executor = ServiceLocator.getExecutor("CustomMilaTiaHandler");
   }

   /**
    * This and the other empty callbacks below ignore their events.
    */
   @Override
   public void onIdle() {
   }

   @Override
   public void doFrame(long frameTimeNanos) {
      // Float.MAX_VALUE is passed as the sampler's second argument, and a null result is skipped.
      Long sampled = this.frameSampler.sample(frameTimeNanos, Float.MAX_VALUE);
      if (sampled != null) {
         sampled.longValue();
      }

   }

   @Override
   public void onActivityCreated(Activity activity, Bundle bundle, TimeCapture timeCapture) {
   }

   @Override
   public void onActivityStarted(Activity activity, TimeCapture timeCapture) {
   }

   @Override
   public void onActivityTick(long l, Activity activity, TimeCapture timeCapture) {
   }

   @Override
   public void onActivityResumed(Activity activity, TimeCapture timeCapture) {
   }

   @Override
   public void onActivityPaused(Activity activity, TimeCapture timeCapture) {
   }

   @Override
   public void onActivityCreatedAt(Activity activity, Bundle bundle, TimeCapture timeCapture, long l) {
   }

   @Override
   public void onActivityStopped(Activity activity, TimeCapture timeCapture) {
   }

   @Override
   public void onWindowFocusChanged(Activity activity, boolean b) {
      // Both focus gained and focus lost trigger the stop, and it runs on the executor rather than
      // on the calling thread.
      if(!(activity instanceof Marker)) {
         UiTraceStopper stopper = new UiTraceStopper(this);
         this.executor.execute(stopper);
      }
   }


   @Override
   public void onActivitySavedAt(Activity activity, Bundle bundle, TimeCapture timeCapture, long l) {
   }

   @Override
   public void onActivityDetached(Activity activity, TimeCapture timeCapture) {
   }

   @Override
   public void onActivityFinished(Activity activity, TimeCapture timeCapture) {
   }

   @Override
   public void onForeground() {
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
   }

   @Override
   public void onChargingChanged(boolean b) {
   }

   @Override
   public void onLevelChanged(int i) {
   }
}
