/*
 * Builds the TouchGestureResolver behind lazyHttp and gives it UploadConfigProvider, so the
 * resolver fetches the default view target transformer when it needs it.
 */
package app.di3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.gesture2.TouchGestureResolver;

public final class TouchGestureResolverFactory extends Lambda implements Function0 {
    public static final TouchGestureResolverFactory INSTANCE = new TouchGestureResolverFactory();

    public TouchGestureResolverFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new TouchGestureResolver(UploadConfigProvider.INSTANCE);
    }
}
