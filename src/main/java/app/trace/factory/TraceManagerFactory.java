/*
 * Builds a new NativeUiTraceHandler on each invoke call. It gets the shared ordered UI-trace
 * executor, the lazily built trace controller, the APM config, the logger and a new
 * FallbackHandler. LockedConfigFactory calls it once under the ServiceLocator lock and caches the
 * result, while createApm passes a separate instance to the screen-feature controller.
 */
package app.trace.factory;

import app.apm.ApmLogger;
import config.ApmConfigProvider;
import fallback.FallbackHandler;
import app.runtime.ServiceLocator;
import app.runtime.ValueSupplier;
import apm.trace.TraceController;
import uitrace.NativeUiTraceHandler;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class TraceManagerFactory implements callbackfactory.UiTraceCallbackFactory {
   @Override
   public final Object invoke() {
      TraceComponents.instance.getClass();
      Executor executor = ServiceLocator.getSharedExecutor("ui-traces-ordered-executor");
      Intrinsics.checkNotNullExpressionValue(executor, "getSingleThreadExecutor(\u2026ACES_ORDERED_EXECUTOR_ID)");
      // getController builds the tracker on first use, so calling invoke can trigger controller
      // creation.
      TraceController controller = TraceComponents.getController();
      ApmConfigProvider configProvider = ServiceLocator.getSdkConfig();
      Intrinsics.checkNotNullExpressionValue(configProvider, "getApmConfigurationProvider()");
      ApmLogger apmLogger = ServiceLocator.getLogger();
      FallbackHandler fallbackHandler = new FallbackHandler();
      return new NativeUiTraceHandler(executor, controller, configProvider, apmLogger, fallbackHandler);
   }
}
