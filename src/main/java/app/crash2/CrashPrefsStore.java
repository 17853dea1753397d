package app.crash2;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import kotlin.Pair;


import app.support.LazyValue;

public abstract class CrashPrefsStore {

  @NonNull
  public static final LazyValue crashPrefsLazy = new LazyValue(CrashPrefsInitializer.INSTANCE, null, 0);

  public static SharedPreferences getCrashPrefs() {
    return (SharedPreferences) crashPrefsLazy.getValue();
  }

  /**
   * Construct {@link CrashPreferences} from a key-value pair.
   * <p>
   * A helper function that can be used to build property objects.
   */
  @NonNull
  public static CrashPreferences fromKeyValue(@NonNull final Pair keyValue) {
    final String key = (String) keyValue.getFirst();
    final Object defaultValue = keyValue.getSecond();
    return new CrashPreferences(key, defaultValue);
  }
}
