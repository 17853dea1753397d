/*
 * Shared state reader for the steps feature that maps a config provider to its isStepsAvailable
 * result.
 */
package app.reporting;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StepsStateGetter extends Lambda implements Function1 {
    public static final StepsStateGetter INSTANCE = new StepsStateGetter();

    public StepsStateGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ReproConfigProvider provider = (ReproConfigProvider) o;
        return provider.isStepsAvailable();
    }
}
