package app.control;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The id of this app launch, which names the launch's directories.
 */
public final class SpanIdProvider {
    public static final SpanIdProvider INSTANCE = new SpanIdProvider();
    public static final Lazy<String> spanId = LazyKt.lazy(AppLaunchIdProvider.DEFAULT::getId);

    private SpanIdProvider() {
    }
}
