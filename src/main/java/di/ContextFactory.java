/*
 * Maps a Context to its cache directory through CacheDirProvider, and ActionExecutorFactory gives
 * it to CrashesCacheDirectory. An argument that is not a Context fails the cast.
 */
package di;

import android.content.Context;

import app.files.CacheDirProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class ContextFactory extends Lambda implements Function1 {
    public static final ContextFactory INSTANCE = new ContextFactory();

    public ContextFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object context) {
        return CacheDirProvider.getCacheDirectory((Context) context);
    }
}
