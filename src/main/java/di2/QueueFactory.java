/*
 * Lazy initializer for ServiceLocator.queueProvider that creates a single UserSteps on first
 * access and reads no other provider.
 */
package di2;

import kotlin.jvm.internal.Lambda;
import app.reprosteps.UserSteps;

public final class QueueFactory extends Lambda implements kotlin.jvm.functions.Function0 {

   public static final QueueFactory INSTANCE = new QueueFactory();

   public QueueFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new UserSteps();
   }
}
