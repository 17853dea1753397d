/*
 * Screen node for a fragment that forwards every Node call to a wrapped BasicNode and keeps its
 * own children in a ChildNodeMap keyed by id. Activation time, name and visibility therefore live
 * in the wrapped node, while nested screens added here are reached by NodeFinder's breadth-first
 * walk.
 */
package app.reprosteps;

import java.util.List;

public final class FragmentNode extends ScreenBase {
    public final ChildNodeMap children;
    public final Node node;

    public static final class FragmentNodeHolder {
        public static final FragmentNodeHolder instance = new FragmentNodeHolder();

        private FragmentNodeHolder() {
        }
    }

    @Override
    public final void addChild(final ScreenBase screenBase) {
        // Adding a screen with an id that is already present replaces that child.
        this.children.addChild(screenBase);
    }

    @Override
    public final List getChildren() {
        return this.children.getChildren();
    }

    @Override
    public final void deactivate() {
        this.node.deactivate();
    }

    @Override
    public final String getDescription() {
        return this.node.getDescription();
    }

    @Override
    public final long getActiveTime() {
        return this.node.getActiveTime();
    }

    @Override
    public final String getName() {
        return this.node.getName();
    }

    @Override
    public final int getId() {
        return this.node.getId();
    }

    @Override
    public final void activate() {
        this.node.activate();
    }

    @Override
    public final boolean isActive() {
        return this.node.isActive();
    }

    @Override
    public final boolean isVisible() {
        return this.node.isVisible();
    }

    /**
     * The fragment manager goes to ScreenBase; each instance starts with an empty child map.
     */
    public FragmentNode(final BasicNode node, final androidx.fragment.app.FragmentManager fragment) {
        super(fragment);
        this.node = node;
        this.children = new ChildNodeMap();
    }

    @Override
    public final Node getChild(int i) {
        ChildNodeMap childNodeMap = this.children;
        childNodeMap.getClass();
        // Reads the map directly, the same lookup as ChildNodeMap.getChild: an unknown id gives
        // null.
        return (Node) childNodeMap.childrenById.get(i);
    }

    @Override
    public final void removeChild(int i) {
        this.children.removeChild(i);
    }
}
