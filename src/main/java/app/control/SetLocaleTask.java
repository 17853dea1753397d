/*
 * Applies a new SDK locale and notifies plugins. The locale now in effect for the app context is
 * compared with the new one; only when they differ is the new one saved in the settings and sent,
 * with the old one, to each plugin.
 */
package app.control;

import android.content.Context;

import app.settings5.ProcessInfo;
import app.support.InstabugLogger;
import app.tasks.ApiTask;
import app.settings5.SdkSettings;
import com.instabug.library.core.plugin.Plugin;
import com.instabug.library.core.plugin.PluginRegistry;

import java.util.ArrayList;
import java.util.Locale;

public final class SetLocaleTask implements ApiTask {
    public final Locale locale;

    public SetLocaleTask(Locale locale) {
        this.locale = locale;
    }

    @Override 
    public final void run() {
        if (locale == null) {
            InstabugLogger.logWarning("IBG-Core", "locale object passed to Instabug.setLocale is null");
            return;
        }
        ContextProvider contextProvider = ContextProvider.getInstance();
        if (contextProvider != null) {
            Locale newLocale = this.locale;
            ProcessInfo.getInstance();
            Context context = ContextProvider.getContext();
            
            Locale oldLocale = ProcessInfo.getLocale(context);
            // Equal locales end the task here: nothing is stored and no plugin is notified. For
            // example, with current en_US and new fr_FR, each plugin gets onLocaleChanged(en_US,
            // fr_FR).
            if (!oldLocale.equals(newLocale)) {
                SdkSettings config = SdkSettings.getInstance();
                config.locale = newLocale;
                synchronized (PluginRegistry.lock) {
                    // Plugins are notified only once the registry reports it is initialized, and
                    // the loop runs while holding PluginRegistry.lock.
                    if (PluginRegistry.isInitialized("notifyPluginsLocaleChanged()")) {
                        for (Plugin plugin : (ArrayList<Plugin>) (ArrayList) PluginRegistry.plugins) {
                            plugin.onLocaleChanged(oldLocale, newLocale);
                        }
                    }
                }
            }
        }
    }
}
