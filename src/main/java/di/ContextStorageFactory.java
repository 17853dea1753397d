/*
 * Maps a Context to its storage directory through CacheDirProvider, and ActionExecutorFactory
 * passes it as the storage directory provider. Any argument other than a Context throws
 * ClassCastException.
 */
package di;

import android.content.Context;

import app.files.CacheDirProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class ContextStorageFactory extends Lambda implements Function1 {
    public static final ContextStorageFactory INSTANCE = new ContextStorageFactory();

    public ContextStorageFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object context) {
        return CacheDirProvider.getStorageDirectory((Context) context);
    }
}
