/*
 * Lazy initializer for ServiceLocator.logProvider: a SessionMetadataStorage over the shared
 * DatabaseManager.
 */
package di2;

import app.database.DatabaseManager;

import kotlin.jvm.internal.Lambda;
import sessionreplay.SessionMetadataStorage;

public final class DeviceInfoFactory extends Lambda implements kotlin.jvm.functions.Function0 {

   public static final DeviceInfoFactory INSTANCE = new DeviceInfoFactory();

   public DeviceInfoFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      DatabaseManager db = null;
      // Any exception from getInstance is swallowed, so the storage is then built with a null
      // database instead of failing the lazy value.
      try {
         db = DatabaseManager.getInstance();
      } catch (Exception ignore) {
      }
      return new SessionMetadataStorage(db);
   }
}
