package app.settings5;

import android.content.Context;
import android.content.SharedPreferences;

import b00.Lazy;
import b00.LazyKt;

import o00.Intrinsics;
import o00.Lambda;

import n00.Function0;

/**
 * Holds the "instabug_minimal" preferences, opened only on first use.
 */
public final class MinimalPrefs {

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(int i) {
            this();
        }
    }

    public final Context context;
    public final Lazy editor;
    public final Lazy sharedPreferences;

    static {
        new Companion(0);
    }

    public MinimalPrefs(Context context) {
        Intrinsics.f("context", context);
        this.context = context;
        final class PrefsProvider extends Lambda implements Function0 {
            PrefsProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Mode 0 opens the file private to this app.
                return MinimalPrefs.this.context.getSharedPreferences("instabug_minimal", 0);
            }
        }
        this.sharedPreferences = LazyKt.a(new PrefsProvider());
        final class EditorProvider extends Lambda implements Function0 {
            EditorProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Resolving the editor forces the preferences to load first.
                Object value = MinimalPrefs.this.sharedPreferences.getValue();
                Intrinsics.e("<get-sharedPreferences>(...)", value);
                return ((SharedPreferences) value).edit();
            }
        }
        // Both lazies refer back to this instance, so the context must be set before they are
        // first used.
        this.editor = LazyKt.a(new EditorProvider());
    }
}
