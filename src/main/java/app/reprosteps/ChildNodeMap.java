/*
 * Child store keyed by screen id in a LinkedHashMap, so getChildren lists children in
 * first-insertion order.
 */
package app.reprosteps;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class ChildNodeMap implements NodeContainer {
    public final LinkedHashMap childrenById = new LinkedHashMap();

    @Override
    public final List getChildren() {
        Collection collection = this.childrenById.values();
        Intrinsics.checkNotNullExpressionValue(collection, "_children.values");
        return kotlin.collections.CollectionsKt.toList(collection);
    }

    @Override
    public final Node getChild(int i) {
        // The int is boxed to an Integer key, which matches the boxed ids stored by addChild; an
        // unknown id returns null.
        return (Node) this.childrenById.get(i);
    }

    @Override
    public final void removeChild(int i) {
        this.childrenById.remove(i);
    }

    @Override
    public final void addChild(ScreenBase screenBase) {
        // A screen whose id is already present replaces the old entry but keeps its original
        // position in the order.
        this.childrenById.put(screenBase.getId(), screenBase);
    }
}
