/*
 * Observes completion of a session-caching job and, on success, stores false under the
 * first-session preference key; failures are only logged, leaving the stored flag as it was.
 */
package app.control;

import android.content.SharedPreferences;

import io.reactivex.rxjava3.observers.DisposableCompletableObserver;
import session.SessionManager;
import app.settings5.PrefsEditor;
import app.settings5.ProcessInfo;
import app.support.InstabugLogger;

public final class FirstSessionCallback extends DisposableCompletableObserver {

    public final SessionManager owner;

    public FirstSessionCallback(SessionManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete() {
        ProcessInfo.getInstance();
        PrefsEditor editor = PrefsEditor.getInstance();
        if (editor != null) {
            SharedPreferences.Editor prefs = editor.editor;
            // The write is skipped when the preference editor or its inner editor is absent;
            // apply() saves asynchronously.
            if (prefs != null) {
                prefs.putBoolean("ib_is_first_session", false).apply();
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        InstabugLogger.logErrorWithThrowable("IBG-Core", "Error while caching session", e);
    }
}
