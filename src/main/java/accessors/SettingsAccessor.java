package accessors;

import app.settings5.PrefsEditor;

/** Read access to the SDK's stored settings. */
public final class SettingsAccessor {
    private SettingsAccessor() {
    }

    public static PrefsEditor getPrefsEditor() {
        return PrefsEditor.getInstance();
    }
}
