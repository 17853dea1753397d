package cache;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

/**
 * A cache store backed by the SDK's own shared preferences file. The context comes from the
 * supplier when the store is made; without one, preferences and editor stay null.
 */
public class PreferencesCacheStore implements CacheStore {
    public static final String FILE_NAME = "instabug_diagnostics";
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public PreferencesCacheStore(Function0 contextSupplier) {
        Context context = (Context) contextSupplier.invoke();
        this.preferences = context != null ? context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE) : null;
        this.editor = this.preferences != null ? this.preferences.edit() : null;
    }
}
