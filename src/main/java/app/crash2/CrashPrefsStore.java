package app.crash2;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import app.keyvalue.LocatedTarget;

import app.reporting.CrashReporter;

import app.support.LazyValue;

public abstract class CrashPrefsStore {

  @NonNull
  public static final LazyValue crashPrefsLazy = CrashReporter.lazy(CrashPrefsInitializer.INSTANCE);

  public static SharedPreferences getCrashPrefs() {
    return (SharedPreferences) crashPrefsLazy.getValue();
  }

  /**
   * Construct {@link CrashPreferences} from a key-value pair.
   * <p>
   * A helper function that can be used to build property objects.
   */
  @NonNull
  public static CrashPreferences fromKeyValue(@NonNull final LocatedTarget keyValue) {
    final String key = (String) keyValue.key;
    final Object defaultValue = keyValue.value;
    return new CrashPreferences(key, defaultValue);
  }
}
