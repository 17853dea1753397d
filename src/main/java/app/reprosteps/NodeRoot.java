/*
 * Top-level container for the screen tree that delegates every call to a ChildNodeMap; NodeFinder
 * reads the public children field directly to start its search.
 */
package app.reprosteps;

import java.util.List;

public final class NodeRoot implements NodeContainer {
    public final ChildNodeMap children = new ChildNodeMap();

    @Override
    public final List getChildren() {
        return children.getChildren();
    }

    @Override
    public final Node getChild(int index) {
        return this.children.getChild(index);
    }

    @Override
    public final void removeChild(int index) {
        this.children.removeChild(index);
    }

    @Override
    public final void addChild(ScreenBase screen) {
        this.children.addChild(screen);
    }
}
