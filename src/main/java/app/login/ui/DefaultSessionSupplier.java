package app.login.ui;

import auth.SessionRegistry;

import o00.n_2;

/**
 * Singleton supplier that returns the current session from SessionRegistry each time it is
 * invoked.
 */
public final class DefaultSessionSupplier extends n_2 implements n00.a_2 {
   public static final DefaultSessionSupplier INSTANCE = new DefaultSessionSupplier();

   public DefaultSessionSupplier() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return SessionRegistry.instance.current();
   }
}
