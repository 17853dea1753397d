package app.rensafen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import o00.b0_2;

/**
 * Updates the shared ref so it holds the node with the latest active time seen so far.
 */
public final class EarliestNodeTracker extends Lambda implements Function1 {

    public final b0_2 resultRef;

    public EarliestNodeTracker(final b0_2 ref) {
        super(1);
        this.resultRef = ref;
    }

    @Override
    public final Object invoke(Object obj) {
        final Node examinationNode = (Node) obj;
        Intrinsics.checkNotNullParameter(examinationNode, "examinationNode");
        NodeFinder finder = NodeFinder.instance;
        b0_2 resultRef = this.resultRef;
        Node node = (Node) resultRef.l;
        finder.getClass();
        // keeps the node with the greater active time
        if (node == null || node.getActiveTime() <= examinationNode.getActiveTime()) {
            node = examinationNode;
        }
        resultRef.l = node;
        return Unit.INSTANCE;
    }
}
