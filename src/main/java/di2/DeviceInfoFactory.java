package di2;

import database.DatabaseManager;

import o00.n_2;

import norlavo.SessionMetadataStorage;

/**
 * Builds the metadata storage even when the database manager cannot be obtained.
 */
public final class DeviceInfoFactory extends n_2 implements n00.a_2 {

   public static final DeviceInfoFactory INSTANCE = new DeviceInfoFactory();

   public DeviceInfoFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      // Stays null if getInstance throws, and is then passed on as null.
      DatabaseManager db = null;
      try {
         db = DatabaseManager.getInstance();
      } catch (Exception ignore) {
      }
      return new SessionMetadataStorage(db);
   }
}
