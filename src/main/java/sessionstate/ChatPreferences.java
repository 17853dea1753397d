/*
 * Lazily creates one shared ChatPreferences bound to the "instabug_chat" preferences obtained from
 * ServiceLocator.
 */
package sessionstate;

import android.content.SharedPreferences;

import app.control.ContextProvider;
import app.di3.ServiceLocator;
import app.prefs.PrefsHandle;

public final class ChatPreferences {
   public static ChatPreferences instance;
   public SharedPreferences preferences;

   /**
    * Until ContextProvider has an app context this returns null and creates nothing, and a later
    * call tries again.
    */
   public static ChatPreferences getInstance() {
      if (instance == null && ContextProvider.getAppContext() != null) {
         PrefsHandle sharedPreferences = ServiceLocator.getSharedPref(ContextProvider.getAppContext(), "instabug_chat");
         ChatPreferences chatPreferences = new ChatPreferences();
         chatPreferences.preferences = sharedPreferences;
         instance = chatPreferences;
      }

      return instance;
   }
}
