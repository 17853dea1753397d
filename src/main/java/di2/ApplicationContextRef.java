/*
 * Wraps ContextProvider.getApplicationContext as a Kotlin zero-argument function reference, so
 * each invoke fetches the current application context.
 */
package di2;

import app.control.ContextProvider;

import kotlin.jvm.internal.FunctionReferenceImpl;
public final class ApplicationContextRef extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {

   public static final ApplicationContextRef INSTANCE = new ApplicationContextRef();

   public ApplicationContextRef() {
      // Arity 0 and the JVM signature string describe the referenced static method; they must stay
      // in step with the call made in invoke.
      super(0, ContextProvider.class, "getApplicationContext", "getApplicationContext()Landroid/content/Context;", 0);
   }

   @Override
   public final Object invoke() {
      return ContextProvider.getApplicationContext();
   }
}
