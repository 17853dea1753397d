/*
 * Wraps the shared NodeRoot and the current repro steps session into an
 * app.reprosteps.ReproSession, a different type from the one getReproSession returns.
 */
package app.di3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.reprosteps.NodeRoot;

import app.reprosteps.ReproSession;

public final class ReproSessionFactory extends Lambda implements Function0 {
    public static final ReproSessionFactory INSTANCE = new ReproSessionFactory();

    public ReproSessionFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new ReproSession((NodeRoot) ServiceLocator.lazyFileStore.getValue(), ServiceLocator.getReproSession());
    }
}
