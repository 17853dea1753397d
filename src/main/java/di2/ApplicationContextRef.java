package di2;

import app.control.ContextProvider;

import o00.k_2;

/**
 * Function reference for ContextProvider.getApplicationContext, read on each invoke.
 */
public final class ApplicationContextRef extends k_2 implements n00.a_2 {

   public static final ApplicationContextRef INSTANCE = new ApplicationContextRef();

   public ApplicationContextRef() {
      super(0, ContextProvider.class, "getApplicationContext", "getApplicationContext()Landroid/content/Context;", 0);
   }

   @Override
   public final Object invoke() {
      return ContextProvider.getApplicationContext();
   }
}
