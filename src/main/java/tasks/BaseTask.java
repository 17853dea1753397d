package tasks;

import android.content.SharedPreferences;

import java.util.List;

import app.settings5.PrefsEditor;
import logging.SdkLogger;
import nonfatals.DiagnosticsHandler;

/**
 * The diagnostics sync handler: it logs each non-fatal of the sync and keeps the sync time
 * (ib_non_fatals_last_sync), which the next diagnostics run compares with the sync interval.
 */
public abstract class BaseTask implements DiagnosticsHandler {
    @Override
    public void sync(List exceptions) {
        for (Object exception : exceptions) {
            SdkLogger.logVerbose("IBG-Core", "Diagnostics non-fatal: " + exception);
        }
        PrefsEditor editor = PrefsEditor.getInstance();
        SharedPreferences preferences = editor != null ? editor.preferences : null;
        if (preferences != null) {
            preferences.edit().putLong("ib_non_fatals_last_sync", System.currentTimeMillis()).apply();
        }
    }
}
