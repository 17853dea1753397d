/*
 * Builds a new CpUiTraceHandler for each invoke call. The handler receives the activity tracker,
 * the shared ordered UI-trace executor, the APM config, the shared trace controller, the logger
 * and its own FallbackHandler. Only the controller is shared through TraceComponents' lock-guarded
 * getter.
 */
package app.trace.factory;

import app.apm.ApmLogger;
import config.ApmConfigProvider;
import fallback.FallbackHandler;
import app.runtime.ServiceLocator;
import app.runtime.ValueSupplier;
import apm.trace.TraceController;
import app.reprosteps.ActivityTracker;
import uitrace.CpUiTraceHandler;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class FullTraceManagerFactory implements callbackfactory.UiLoadingCallbackFactory {
   @Override
   public final Object invoke() {
      TraceComponents.instance.getClass();
      ActivityTracker activityTracker = ActivityTracker.instance;
      // Each Intrinsics check throws NullPointerException when the lookup returns null, so
      // construction fails here instead of inside the handler.
      Intrinsics.checkNotNullExpressionValue(activityTracker, "getInstance()");
      Executor executor = ServiceLocator.getSharedExecutor("ui-traces-ordered-executor");
      Intrinsics.checkNotNullExpressionValue(executor, "getSingleThreadExecutor(\u2026ACES_ORDERED_EXECUTOR_ID)");
      ApmConfigProvider configProvider = ServiceLocator.getSdkConfig();
      Intrinsics.checkNotNullExpressionValue(configProvider, "getApmConfigurationProvider()");
      // The same controller instance goes to every handler, because getController builds it at
      // most once.
      TraceController controller = TraceComponents.getController();
      ApmLogger apmLogger = ServiceLocator.getLogger();
      // Each handler gets a new FallbackHandler, which is not shared with other handlers.
      FallbackHandler fallbackHandler = new FallbackHandler();
      return new CpUiTraceHandler(activityTracker, executor, configProvider, controller, apmLogger, fallbackHandler);
   }
}
