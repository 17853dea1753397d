/*
 * Zero-argument function used as the lazy initializer for the crash SharedPreferences; it opens a
 * fixed-named preferences file through ServiceLocator using the app context.
 */
package app.crash2;

import android.content.Context;

import androidx.annotation.Nullable;

import app.control.ContextProvider;

import app.di3.ServiceLocator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CrashPrefsInitializer extends Lambda implements Function0 {
  public static final CrashPrefsInitializer INSTANCE = new CrashPrefsInitializer();

  public CrashPrefsInitializer() {
    super(0);
  }

  @Nullable
  @Override
  public final Object invoke() {
    final Context rootContext = ContextProvider.getContext();
    // Without an app context it returns null, so anything built on these preferences must handle
    // null.
    if (rootContext != null) {
      return ServiceLocator.getSharedPref(
          rootContext,
          "instabug_crash"
      );
    }
    return null;
  }
}
