package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.runtime.ServiceLocator;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The APM preferences file, opened once a context exists.
 */
public final class ApmPreferences {
    public static final String NAME = "instabug_apm";

    public static final Lazy<SharedPreferences> lazyPreferences = LazyKt.lazy(() -> {
        Context context = ServiceLocator.getAppContext();
        return context != null ? context.getSharedPreferences(NAME, Context.MODE_PRIVATE) : null;
    });
}
