/*
 * Gives lazy access to a private SharedPreferences file, instabug_crash_minimal, and to a single
 * editor for it. Neither is opened until first used. Reading minimalEditor forces minimalPrefs
 * first, and both stay null when the context is null.
 */
package crash;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class EarlyCaptureStorage {
    public final Context context;

    /**
     * Each Lazy runs its initializer at most once, since Kotlin's default lazy is synchronized.
     * Later reads return the same preferences and the same editor.
     */
    public final Lazy minimalPrefs;
    public final Lazy minimalEditor;

    static {
        new Companion(0);
    }

    public EarlyCaptureStorage(Context context) {
        this.context = context;

        // MINIMAL Preferences
        final class PrefsInitializer extends Lambda implements Function0 {
            public PrefsInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                final Context context = EarlyCaptureStorage.this.context;
                // A null context yields null preferences instead of failing.
                return context != null ? context.getSharedPreferences("instabug_crash_minimal", Context.MODE_PRIVATE) : null;
            }
        }
        minimalPrefs = LazyKt.lazy(new PrefsInitializer());
        final class EditorInitializer extends Lambda implements Function0 {
            public EditorInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The editor comes from the lazily opened preferences, so asking for it opens the
                // file if needed.
                final SharedPreferences prefs = (SharedPreferences) EarlyCaptureStorage.this.minimalPrefs.getValue();
                return prefs != null ? prefs.edit() : null;
            }
        }
        minimalEditor = LazyKt.lazy(new EditorInitializer());
    }

    public static final class Companion {
        public Companion(int i) {
            this();
        }

        private Companion(){}
    }
}
