/*
 * Creates the single NodeRoot kept in lazyFileStore, which both the lifecycle tracker and repro
 * session factories read.
 */
package app.di3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.reprosteps.NodeRoot;

public final class NodeRootFactory extends Lambda implements Function0 {
    public static final NodeRootFactory INSTANCE = new NodeRootFactory();

    public NodeRootFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new NodeRoot();
    }
}
