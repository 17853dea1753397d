/*
 * A preference property whose values live in the shared crash preferences from CrashPrefsStore.
 */
package app.crash2;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import app.prefs.PreferenceProperty;

public final class CrashPreferences extends PreferenceProperty {
  @Override
  public final SharedPreferences getPreferences() {
    // Can be null when the initializer found no app context.
    return CrashPrefsStore.getCrashPrefs();
  }

  public CrashPreferences(@NonNull final String key, @NonNull final Object defaultValue) {
    super(key, defaultValue);
  }
}
