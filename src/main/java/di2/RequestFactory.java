package di2;

import o00.n_2;

import norlavo.SessionSyncManager;

/**
 * Builds the sync manager. Creating RequestComponents forces several other providers to
 * initialise.
 */
public final class RequestFactory extends n_2 implements n00.a_2 {

   public static final RequestFactory INSTANCE = new RequestFactory();

   public RequestFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      ServiceLocator locator = ServiceLocator.INSTANCE;
      RequestComponents components = new RequestComponents();
      return new SessionSyncManager(components);
   }
}
