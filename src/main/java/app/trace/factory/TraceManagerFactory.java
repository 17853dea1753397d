package app.trace.factory;

import app.apm.ApmLogger;
import config.ApmConfigProvider;
import fallback.FallbackHandler;
import app.runtime.ServiceLocator;
import app.runtime.ValueSupplier;
import apm.trace.TraceController;
import milatia.NativeMilaTiaHandler;

import java.util.concurrent.Executor;

import o00.m_2;

/**
 * Builds the native UI trace handler; unlike the full variant it takes no activity tracker.
 */
public final class TraceManagerFactory implements ValueSupplier {
   @Override
   public final Object invoke() {
      // Forces TraceComponents static initialisation before the controller is requested.
      TraceComponents.instance.getClass();
      Executor executor = ServiceLocator.getSingleThreadExecutor("ui-traces-ordered-executor");
      m_2.e("getSingleThreadExecutor(\u2026ACES_ORDERED_EXECUTOR_ID)", executor);
      TraceController controller = TraceComponents.getController();
      ApmConfigProvider configProvider = ServiceLocator.getApmConfigurationProvider();
      m_2.e("getApmConfigurationProvider()", configProvider);
      ApmLogger apmLogger = ServiceLocator.getApmLogger();
      FallbackHandler fallbackHandler = new FallbackHandler();
      return new NativeMilaTiaHandler(executor, controller, configProvider, apmLogger, fallbackHandler);
   }
}
