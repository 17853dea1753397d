/*
 * A screen node for one attached fragment: identity, name, description and active time come from
 * the wrapped node, child fragments live in its own map, and the fragment is held weakly so the
 * tree does not keep it alive. stateFlags is read and written by VisibilityTracker, while parent
 * and fragmentRef are cleared when the fragment detaches.
 */
package app.reprosteps;

import java.lang.ref.WeakReference;
import java.util.List;

public final class FragmentScreen extends ScreenBase {

    public static final class Companion {

        public static final FragmentScreen.Companion INSTANCE = new FragmentScreen.Companion();

        private Companion() {
        }
    }

    /**
     * Bitmask of lifecycle codes already reported for this fragment; VisibilityTracker replaces it
     * with a propagation mask on each newly reported state.
     */
    public int stateFlags;
    public final Node screen;
    public final boolean isDialog;
    /**
     * Set to null on detach, after which activate skips the parent step.
     */
    public Screen parent;
    public final WeakReference fragmentRef;
    public final ChildNodeMap children;

    public FragmentScreen(BasicNode node, boolean isDialog, Screen parent, WeakReference fragmentRef, androidx.fragment.app.FragmentManager host) {
        super(host);
        this.screen = node;
        this.isDialog = isDialog;
        this.parent = parent;
        this.fragmentRef = fragmentRef;
        this.children = new ChildNodeMap();
    }

    @Override
    public final List getChildren() {
        return children.getChildren();
    }

    @Override
    public final Node getChild(int i) {
        return children.getChild(i);
    }

    @Override
    public final void deactivate() {
        screen.deactivate();
    }

    @Override
    public final String getDescription() {
        return screen.getDescription();
    }

    @Override
    public final long getActiveTime() {
        return screen.getActiveTime();
    }

    @Override
    public final String getName() {
        return screen.getName();
    }

    @Override
    public final int getId() {
        return screen.getId();
    }

    @Override
    public final void activate() {
        // A fragment becoming active pulls its parent along: an inactive parent node is activated
        // first, while an active one is left untouched.
        Screen screen = this.parent;
        if (screen != null) {
            Node node = null;
            if (screen instanceof Node) {
                node = (Node) screen;
            }
            if (node != null) {
                if (node.isActive()) {
                    node = null;
                }
                if (node != null) {
                    node.activate();
                }
            }
        }
        this.screen.activate();
    }

    @Override
    public final boolean isActive() {
        return screen.isActive();
    }

    @Override
    public final boolean isVisible() {
        // Returns false once the fragment has been collected, so a lost fragment counts as hidden.
        androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.fragmentRef.get();
        return fragment != null ? fragment.isVisible() : false;
    }

    @Override
    public final void removeChild(int i) {
        children.removeChild(i);
    }

    @Override
    public final void addChild(ScreenBase child) {
        children.addChild(child);
    }
}
