/*
 * Singleton search that returns, among visible nodes that have been activated, the one with the
 * largest active time. It walks the tree breadth-first with a queue. VisibleNodeFilter decides
 * which nodes qualify, and each qualifying node is passed to an EarliestNodeTracker. The tracker
 * keeps the current best in a shared reference holder, which is read at the end.
 */
package app.reprosteps;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class NodeFinder extends BackgroundCatalog {
    public static final NodeFinder instance = new NodeFinder();

    private NodeFinder() {
    }

    public final Node findEarliestNode(NodeRoot nodeRoot) {
        // Holder shared with the tracker; its element stays null when no node qualifies, and that
        // null is returned.
        final Ref.ObjectRef resultRef = new Ref.ObjectRef();
        final VisibleNodeFilter criteria = VisibleNodeFilter.instance;
        final EarliestNodeTracker examiner = new EarliestNodeTracker(resultRef);
        NodeContainer.NodeContainerHolder.instance.getClass();
        Intrinsics.checkNotNullParameter(criteria, "criteria");
        List list = null;
        List candidateNodes = null;
        // The root itself is examined only when it is also a Node; otherwise the search starts
        // from its children below.
        Node firstNode = (Object) nodeRoot instanceof Node ? (Node) (Object) nodeRoot : null;
        int i = 0;
        if (firstNode != null) {
            if (((Boolean) criteria.invoke(firstNode)).booleanValue()) {
                i = 1;
            }
            if (i != 0 ? true : false) {
                candidateNodes = kotlin.collections.CollectionsKt.listOf(firstNode);
                // breadth-first walk over the nodes that pass the criteria
                LinkedList examinationQueue = new LinkedList(candidateNodes);
                while (!examinationQueue.isEmpty()) {
                    Object nextNode = examinationQueue.pop();
                    Intrinsics.checkNotNullExpressionValue(nextNode, "examinationQueue.pop()");
                    Node currentNode = (Node)nextNode;
                    examiner.invoke(currentNode);
                    NodeContainer container = currentNode instanceof NodeContainer ? (NodeContainer) currentNode : null;
                    if (container != null) {
                        Iterable childrenIterable = container.getChildren();
                        if (childrenIterable != null) {
                            ArrayList children = new ArrayList();
                            for (Object child : childrenIterable) {
                                Node node = (Node)child;
                                if (((Boolean)criteria.invoke(node)).booleanValue()) {
                                    children.add(child);
                                }
                            }
                            list = children;
                            examinationQueue.addAll(list);
                        }
                    }
                }
                return (Node)resultRef.element;
            }
        }
        // Root children are filtered before being queued, so a child that fails the filter is
        // never examined and its subtree is never reached. Example: root children A at time 10 and
        // B never activated, with B holding C at time 20: B is dropped, C is never seen, and A is
        // returned.
        Iterable rootChildrenIterable = nodeRoot.children.getChildren();
        ArrayList rootCandidates = new ArrayList();
        for (Object child : rootChildrenIterable) {
            Node node = (Node)child;
            if (((Boolean)criteria.invoke(node)).booleanValue()) {
                rootCandidates.add(child);
            }
        }
        candidateNodes = rootCandidates;
        LinkedList examinationQueue = new LinkedList(candidateNodes);
        while (!examinationQueue.isEmpty()) {
            Object nextNode = examinationQueue.pop();
            Intrinsics.checkNotNullExpressionValue(nextNode, "examinationQueue.pop()");
            Node currentNode = (Node)nextNode;
            // Each node is compared as it is dequeued; equal active times leave the later-dequeued
            // node as the result.
            examiner.invoke(currentNode);
            // Only containers contribute children; a plain BasicNode ends its branch.
            NodeContainer container = currentNode instanceof NodeContainer ? (NodeContainer) currentNode : null;
            if (container != null) {
                Iterable childrenIterable = container.getChildren();
                // A null child list is treated as no children.
                if (childrenIterable != null) {
                    ArrayList children = new ArrayList();
                    for (Object child : childrenIterable) {
                        Node node = (Node)child;
                        if (((Boolean)criteria.invoke(node)).booleanValue()) {
                            children.add(child);
                        }
                    }
                    list = children;
                    examinationQueue.addAll(list);
                }
            }
        }
        return (Node)resultRef.element;
    }
}
