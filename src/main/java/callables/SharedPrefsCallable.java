/*
 * Opens the preferences file called name on the context in private mode and wraps it in a
 * PrefsHandle; kind is stored but compute does not read it.
 */
package callables;

import android.content.Context;

import app.prefs.PrefsHandle;
import tasks.Computation;

/**
 * Loads the named private preferences file; run on the single "SharedPrefs" thread.
 */
public final class SharedPrefsCallable implements Computation<PrefsHandle> {

    public final Context context;
    public final int kind;
    public final String name;

    public SharedPrefsCallable(Context context, int kind, String name) {
        this.context = context;
        this.kind = kind;
        this.name = name;
    }

    @Override
    public PrefsHandle compute() {
        return new PrefsHandle(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
