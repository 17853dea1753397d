/*
 * Wraps one lazily opened SharedPreferences file for session data and reads and writes long values
 * in it. The file is opened on first use through SessionPrefsInitializer; if that yields null,
 * reads return 0 and writes are dropped.
 */
package app.session.storage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import instabug.cleanup.CrashReporter;

import app.support.LazyValue;

public final class SessionStore {
  @NonNull
  public final Context context;

  @NonNull
  public final String prefsName = "instabug";

  /**
   * Built during field initialisation, before the constructor sets context; this works because the
   * initializer reads the fields only when first invoked.
   */
  @NonNull
  public final LazyValue prefsLazy = CrashReporter.lazy(new SessionPrefsInitializer(this));

  public final long getLongValue(@NonNull final String key) {
    final SharedPreferences prefs = (SharedPreferences) prefsLazy.getValue();
    return prefs != null ? prefs.getLong(key, 0L) : 0L;
  }

  public final void putLongValue(final long value,
                                 @NonNull final String key) {
    final SharedPreferences prefs = (SharedPreferences) prefsLazy.getValue();
    if (prefs != null) {
      final SharedPreferences.Editor editor = prefs.edit();
      if (editor != null) {
        editor.putLong(key, value);
        // apply updates the in-memory value at once and writes to disk in the background.
        editor.apply();
      }
    }
  }
  
  public SessionStore(@NonNull final Context context) {
    this.context = context;
  }
}
