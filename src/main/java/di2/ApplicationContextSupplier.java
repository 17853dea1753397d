/*
 * A shared Function0 that returns the application context from ContextProvider on each invoke;
 * CacheFactory hands it to SessionReplayDirectory so the context is looked up when needed.
 */
package di2;

import app.control.ContextProvider;

import kotlin.jvm.internal.FunctionReferenceImpl;
public final class ApplicationContextSupplier extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {

   public static final ApplicationContextSupplier INSTANCE = new ApplicationContextSupplier();

   public ApplicationContextSupplier() {
      super(0, ContextProvider.class, "getApplicationContext", "getApplicationContext()Landroid/content/Context;", 0);
   }

   @Override
   public final Object invoke() {
      return ContextProvider.getApplicationContext();
   }
}
