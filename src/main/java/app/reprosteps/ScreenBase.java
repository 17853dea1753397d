/*
 * Shared base for screens that can host fragments: it keeps the FragmentManager weakly and creates
 * one FragmentLifecycleTracker2 bound to itself, but only when a manager is given.
 */
package app.reprosteps;

import java.lang.ref.WeakReference;

public abstract class ScreenBase implements Node, Screen, NodeContainer {

    @Override
    public final FragmentLifecycleTracker2 getLifecycleCallbacks() {
        return this.lifecycleCallbacks;
    }

    public final FragmentLifecycleTracker2 lifecycleCallbacks;

    @Override
    public final androidx.fragment.app.FragmentManager getHost() {
        // Returns null for a screen built without a manager, or once the manager has been
        // collected.
        return (androidx.fragment.app.FragmentManager) this.hostRef.get();
    }

    public final WeakReference hostRef;

    public ScreenBase(androidx.fragment.app.FragmentManager host) {
        this.hostRef = new WeakReference(host);

        FragmentLifecycleTracker2 fragment;
        if (host != null) {
            fragment = new FragmentLifecycleTracker2(this);
        } else {
            fragment = null;
        }
        this.lifecycleCallbacks = fragment;

    }

}
