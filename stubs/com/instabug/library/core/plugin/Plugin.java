// A stand-in for the bug-reporting SDK's public Plugin base (the SDK is not served by any
// registry): a feature module registered in PluginRegistry; the core tells it SDK-wide changes.
// A module that shows no localized text keeps onLocaleChanged as it is here (nothing to redo).
package com.instabug.library.core.plugin;

import java.util.Locale;

public abstract class Plugin {
    public void onLocaleChanged(Locale oldLocale, Locale newLocale) {
    }

    /** The SDK stops; a module that holds nothing to stop keeps this as it is. */
    public void stop() {
    }
}
