/*
 * Fetches the server's first-seen time for the current app version and stores it in shared
 * preferences together with that version. checkFirstSeen supplies the application context to
 * fetchFirstSeen and logs any exception instead of rethrowing it. An unforced fetch returns early
 * if a request is already outstanding or if the stored version equals the current one; otherwise
 * it clears the stored version before sending the request. A successful response writes the time
 * first and the current version second. Each failure path clears the in-progress flag so that a
 * later call can try again.
 */
package app.firstseen;

import android.content.Context;
import android.content.SharedPreferences;

import app.control.ContextProvider;
import app.sdk.api.Request2;
import app.settings5.PrefsEditor;
import app.settings5.ProcessInfo;
import app.support.DeviceUtils;
import app.support.InstabugLogger;
import app.views.ViewInflater;

import java.io.IOException;

import org.json.JSONObject;

public final class FirstSeenManager {
    /**
     * Lazily created shared instance returned by getInstance.
     */
    public static FirstSeenManager instance;
    /**
     * Set before each request and cleared only on failure paths. It is volatile because the
     * request callbacks write it outside the synchronized fetch method.
     */
    public volatile boolean inProgress;

    /**
     * The synchronized static method and the inner block lock the same class monitor, so only one
     * instance is ever created.
     */
    public static synchronized FirstSeenManager getInstance() {
        FirstSeenManager firstSeenManager;
        synchronized (FirstSeenManager.class) {
            if (instance == null) {
                instance = new FirstSeenManager();
            }
            firstSeenManager = instance;
        }
        return firstSeenManager;
    }

    /**
     * When z is true, the in-progress check, version comparison and version clearing are all
     * skipped, and a request is always sent.
     */
    public final synchronized void fetchFirstSeen(final Context context, boolean z) {
        String string;
        if (!z) {
            if (this.inProgress) {
                return;
            }
            ProcessInfo.getInstance().getClass();
            PrefsEditor prefsEditor = PrefsEditor.getInstance();
            String str2 = null;
            if (prefsEditor == null || prefsEditor.preferences == null) {
                string = null;
            } else {
                string = prefsEditor.preferences.getString("instabug_last_app_version", null);
            }
            // Nothing to fetch when the stored app version is the current one
            if (string != null) {
                String version = DeviceUtils.getAppVersion(context);
                ProcessInfo.getInstance().getClass();
                PrefsEditor prefsEditor2 = PrefsEditor.getInstance();
                if (!(prefsEditor2 == null || prefsEditor2.preferences == null)) {
                    str2 = prefsEditor2.preferences.getString("instabug_last_app_version", null);
                }
                // For example, stored "1.9" and current "2.0" fall through to the fetch, while
                // stored "2.0" returns here.
                if (version.equals(str2)) {
                    return;
                }
            }
            ProcessInfo.getInstance().getClass();
            PrefsEditor prefsEditor3 = PrefsEditor.getInstance();
            if (prefsEditor3 != null) {
                SharedPreferences.Editor editor = prefsEditor3.editor;
                if (editor != null) {
                    // Writing null removes the key, so if this request fails the next unforced
                    // call fetches again instead of matching an old version.
                    editor.putString("instabug_last_app_version", null);
                    editor.apply();
                }
            }
        }
        // Set before the request is issued so that an overlapping unforced call returns early.
        this.inProgress = true;
        AppRequestManager.getInstance().request(context, new Request2.Callback() {
            @Override
            public final void onFailure(Object obj) {
                FirstSeenManager.this.inProgress = false;
                InstabugLogger.logError("IBG-Core", "Fetching first seen response ");
            }

            // Completion leaves inProgress set, so later unforced calls return early; a network
            // error clears it so a later call can try again.
            @Override
            public final void onNetworkError(IOException iOException) {
                FirstSeenManager.this.inProgress = false;
            }

            @Override
            public final void onComplete() {
            }

            @Override
            public final void onSuccess(Object obj) {
                String str;
                JSONObject jSONObject = (JSONObject) obj;
                if (jSONObject != null) {
                    String str2 = "first_seen";
                    if (!jSONObject.has(str2)) {
                        FirstSeenManager.this.inProgress = false;
                        InstabugLogger.logDebug("IBG-Core", "first_seen response doesn't has a key first_seen");
                        return;
                    }
                    try {
                        // getLong throws if the value is not numeric, which lands in the catch
                        // below.
                        long j = jSONObject.getLong(str2);
                        // -1 means the server has no first-seen time for this version
                        if (j != -1) {
                            ProcessInfo.getInstance().getClass();
                            PrefsEditor prefsEditor = PrefsEditor.getInstance();
                            if (prefsEditor != null) {
                                SharedPreferences.Editor editor = prefsEditor.editor;
                                if (editor != null) {
                                    // The time is written before the version; if no editor is
                                    // available for the version, the time alone is kept.
                                    editor.putLong("instabug_app_version_first_seen", j);
                                    editor.apply();
                                }
                            }
                            ProcessInfo processInfo = ProcessInfo.getInstance();
                            String version = DeviceUtils.getAppVersion(context);
                            processInfo.getClass();
                            PrefsEditor prefsEditor2 = PrefsEditor.getInstance();
                            if (prefsEditor2 == null) {
                                return;
                            }
                            SharedPreferences.Editor editor2 = prefsEditor2.editor;
                            if (editor2 == null) {
                                return;
                            }
                            // Recording the current version makes later unforced calls for this
                            // version return early.
                            editor2.putString("instabug_last_app_version", version);
                            editor2.apply();
                        }
                        return;
                    } catch (Exception unused) {
                        FirstSeenManager.this.inProgress = false;
                        str = "Something went wrong while parsing first_seen response";
                    }
                } else {
                    FirstSeenManager.this.inProgress = false;
                    str = "first_seen response is null";
                }
                InstabugLogger.logError("IBG-Core", str);
            }
        });
    }

    /**
     * Does nothing when no context is available.
     */
    public final void checkFirstSeen(boolean z) {
        try {
            Context context = ContextProvider.getContext();
            if (context != null) {
                this.fetchFirstSeen(context, z);
            }
        } catch (Exception e) {
            ViewInflater.logException(e, new StringBuilder("json exception while fetching first_seen request"), "IBG-Core");
        }
    }
}
