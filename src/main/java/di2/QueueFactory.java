package di2;

import o00.n_2;

import app.rensafen.UserSteps;

/**
 * Supplies a fresh UserSteps for queueProvider.
 */
public final class QueueFactory extends n_2 implements n00.a_2 {

   public static final QueueFactory INSTANCE = new QueueFactory();

   public QueueFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new UserSteps();
   }
}
