/*
 * Screens are node containers that may own a FragmentManager and the fragment callbacks registered
 * on it.
 */
package app.reprosteps;

import java.util.Iterator;
import java.util.List;

public interface Screen extends NodeContainer {

    FragmentLifecycleTracker2 getLifecycleCallbacks();

    androidx.fragment.app.FragmentManager getHost();

    public static final class Companion {

        public static final Screen.Companion INSTANCE = new Screen.Companion();

        /**
         * Walks the subtree depth first, unregistering the children's callbacks before this
         * screen's own, and skips children that are not Screens. Nodes stay in their containers,
         * so callers remove them afterward.
         */
        public static void detachRecursively(Screen screen) {
            List children = screen.getChildren();
            Iterator it = children.iterator();
            while (it.hasNext()) {
                Node screen2 = (Node) it.next();
                Screen screen3 = null;
                if (screen2 instanceof Screen) {
                    screen3 = (Screen) screen2;
                }
                if (screen3 != null) {
                    detachRecursively(screen3);
                }
            }
            androidx.fragment.app.FragmentManager host = screen.getHost();
            if (host != null) {
                FragmentLifecycleTracker2 lifecycleCallbacks = screen.getLifecycleCallbacks();
                if (lifecycleCallbacks != null) {
                    host.unregisterFragmentLifecycleCallbacks(lifecycleCallbacks);
                }
            }
        }

        private Companion() {
        }
    }
}
