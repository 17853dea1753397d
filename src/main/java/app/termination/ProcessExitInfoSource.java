/*
 * Termination marker that only keeps a b_2 configProvider, rejecting null at construction through
 * Intrinsics; the nested SingletonHolder exposes one shared, stateless instance.
 */
package app.termination;

import ex.b_2;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessExitInfoSource implements TerminationsMarker {
    public final b_2 configProvider;

    public ProcessExitInfoSource(b_2 configProvider) {
        Intrinsics.checkNotNullParameter(configProvider, "configProvider");
        this.configProvider = configProvider;
    }

    public static final class SingletonHolder {
        public static final SingletonHolder instance = new SingletonHolder();

        private SingletonHolder() {
        }
    }
}
