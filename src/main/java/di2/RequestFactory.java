/*
 * Lazy initializer for ServiceLocator.eventsProvider: builds a RequestComponents, which gathers
 * its dependencies from ServiceLocator, and wraps it in a SessionSyncManager.
 */
package di2;

import kotlin.jvm.internal.Lambda;
import sessionreplay.SessionSyncManager;

public final class RequestFactory extends Lambda implements kotlin.jvm.functions.Function0 {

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
