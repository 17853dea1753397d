/*
 * Kotlin zero-argument function whose invoke returns the shared LoginManager instance; INSTANCE
 * lets callers reuse one stateless supplier.
 */
package app.login.ui;

import com.facebook.login.LoginManager;

import kotlin.jvm.internal.Lambda;

public final class DefaultSessionSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
   public static final DefaultSessionSupplier INSTANCE = new DefaultSessionSupplier();

   public DefaultSessionSupplier() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return LoginManager.getInstance();
   }
}
