/*
 * Supplies ServiceLocator.uploadConfig, the default view target transformer, reading the static
 * field on each invoke rather than capturing it.
 */
package app.di3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class UploadConfigProvider extends Lambda implements Function0, app.sessiondb.RootTransformerProvider {
    public static final UploadConfigProvider INSTANCE = new UploadConfigProvider();

    public UploadConfigProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ServiceLocator.uploadConfig;
    }
}
