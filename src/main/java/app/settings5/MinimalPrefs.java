/*
 * Wraps a private SharedPreferences file and its editor in Kotlin lazy values, so the file is not
 * opened until first needed. The editor's initializer reads the preferences lazy, so asking for
 * editor first forces both; each is created once per MinimalPrefs and then reused.
 */
package app.settings5;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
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
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        final class PrefsProvider extends Lambda implements Function0 {
            PrefsProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return MinimalPrefs.this.context.getSharedPreferences("instabug_minimal", Context.MODE_PRIVATE);
            }
        }
        // Kotlin's default lazy is synchronized, so concurrent first reads still open the file
        // only once.
        this.sharedPreferences = LazyKt.lazy(new PrefsProvider());
        final class EditorProvider extends Lambda implements Function0 {
            EditorProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Object value = MinimalPrefs.this.sharedPreferences.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "<get-sharedPreferences>(...)");
                // edit() runs once, so every user of editor shares one Editor and its pending
                // changes.
                return ((SharedPreferences) value).edit();
            }
        }
        this.editor = LazyKt.lazy(new EditorProvider());
    }
}
