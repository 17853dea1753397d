/*
 * Hands out the shared background I/O thread pool, reading it while holding the core singleton's
 * monitor and throwing if the pool is null.
 */
package app.events3;

import java.util.concurrent.ThreadPoolExecutor;

import mv.concurrent.BackgroundExecutor;

import kotlin.jvm.internal.Intrinsics;
import sdkcore.SdkCore;

public final class EventExecutorProvider {
   public static ThreadPoolExecutor getIoExecutor() {
      synchronized (SdkCore.INSTANCE) {
         ThreadPoolExecutor ioExecutor = BackgroundExecutor.getInstance().ioExecutor;
         Intrinsics.checkNotNullExpressionValue(ioExecutor, "getInstance().ioExecutor");
         return ioExecutor;
      }
   }
}
