/*
 * Keeps one StateFlags, with every flag true at first, behind a synchronized lazily created
 * singleton.
 */
package sessionstate;

public final class FlagsManager {
   public static FlagsManager instance;
   public StateFlags flags = new StateFlags();

   private FlagsManager() {
   }

   public static synchronized FlagsManager getInstance() {
      if (instance == null) {
         instance = new FlagsManager();
      }

      return instance;
   }
}
