/*
 * One-argument function that NodeFinder calls for each examined node, keeping in a shared
 * reference holder the node with the largest active time seen so far.
 */
package app.reprosteps;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class EarliestNodeTracker extends Lambda implements Function1 {

    public final Ref.ObjectRef resultRef;

    public EarliestNodeTracker(final Ref.ObjectRef ref) {
        super(1);
        this.resultRef = ref;
    }

    @Override
    public final Object invoke(Object obj) {
        final Node examinationNode = (Node) obj;
        Intrinsics.checkNotNullParameter(examinationNode, "examinationNode");
        NodeFinder finder = NodeFinder.instance;
        Ref.ObjectRef resultRef = this.resultRef;
        Node node = (Node) resultRef.element;
        finder.getClass();
        // keeps the node with the greater active time
        if (node == null || node.getActiveTime() <= examinationNode.getActiveTime()) {
            // Ties go to the later examined node: times 5, 9, 9 leave the third node in the
            // holder.
            node = examinationNode;
        }
        resultRef.element = node;
        return Unit.INSTANCE;
    }
}
