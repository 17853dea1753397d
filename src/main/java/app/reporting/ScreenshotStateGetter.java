/*
 * Shared state reader for the screenshot feature that maps a config provider to its
 * isReproAvailable result.
 */
package app.reporting;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScreenshotStateGetter extends Lambda implements Function1 {
    public static final ScreenshotStateGetter INSTANCE = new ScreenshotStateGetter();

    public ScreenshotStateGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ReproConfigProvider provider = (ReproConfigProvider) o;
        return provider.isReproAvailable();
    }
}
