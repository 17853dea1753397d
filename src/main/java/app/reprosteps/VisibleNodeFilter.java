/*
 * Predicate used by NodeFinder: a node passes only when it is visible and was activated at a
 * positive time, so an unactivated BasicNode with its initial -1 fails.
 */
package app.reprosteps;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VisibleNodeFilter extends Lambda implements Function1 {
    public static final VisibleNodeFilter instance = new VisibleNodeFilter();

    public VisibleNodeFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        final Node node = (Node)obj;
        Intrinsics.checkNotNullParameter(node, "it");
        return Boolean.valueOf(node.isVisible() && node.getActiveTime() > 0L);
    }
}
