/*
 * Defers the file cache storage lookup to ServiceLocator until invoke is called.
 */
package app.trace.factory;

import app.runtime.ServiceLocator;
import app.runtime.ValueSupplier;

public final class FileCacheStorageSupplier implements ValueSupplier {
   @Override
   public final Object invoke() {
      return ServiceLocator.getFileCacheStorage();
   }
}
