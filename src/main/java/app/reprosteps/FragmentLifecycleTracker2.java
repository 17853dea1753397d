/*
 * Turns one parent screen's fragment lifecycle events into child FragmentScreen nodes and
 * visibility notes. Each instance is bound to a single parent Screen and registered on that
 * parent's FragmentManager. Attaching a fragment creates its node under the parent and registers a
 * fresh instance on the fragment's child manager, so nested fragments form a matching subtree.
 * Later events find the node by the fragment's hash code and pass a one-bit code to
 * VisibilityTracker: 1 attached, 2 view created, 4 started, 8 resumed, 16 paused, 32 stopped, 64
 * detached. Events for fragments without a node here are ignored, except that detaching still
 * unregisters tab listeners.
 */
package app.reprosteps;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import app.control.FeatureState2;
import app.control.SdkStateHolder;
import app.di3.ServiceLocator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class FragmentLifecycleTracker2 extends androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks {

    /**
     * The screen whose fragment manager this instance listens to; every node created or looked up
     * here is its direct child.
     */
    public final Screen parent;

    public FragmentLifecycleTracker2(Screen parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.parent = parent;
    }

    @Override
    public final void onFragmentAttached(androidx.fragment.app.FragmentManager fragmentManager, androidx.fragment.app.Fragment fragment, Context context) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        Intrinsics.checkNotNullParameter(fragment, "f");
        Intrinsics.checkNotNullParameter(context, "context");
        Screen parent2 = this.parent;
        FragmentScreen.Companion.INSTANCE.getClass();
        Intrinsics.checkNotNullParameter(parent2, "parent");
        // The node id is the fragment's hash code, which the other callbacks use to find it again;
        // the fragment itself is held only through a weak reference.
        FragmentScreen fragmentScreen = new FragmentScreen(new BasicNode(fragment.getClass().getSimpleName(), fragment.hashCode(), fragment.getClass().getName()), fragment instanceof androidx.fragment.app.DialogFragment, parent2, new WeakReference(fragment), fragment.getChildFragmentManager());
        parent2.addChild(fragmentScreen);
        Screen.Companion.INSTANCE.getClass();
        // Follow the child fragments of the new fragment screen.
        androidx.fragment.app.FragmentManager childHost = fragmentScreen.getHost();
        if (childHost != null) {
            FragmentLifecycleTracker2 callbacks = fragmentScreen.lifecycleCallbacks;
            if (callbacks != null) {
                childHost.registerFragmentLifecycleCallbacks(callbacks, false);
            }
        }
        VisibilityTracker.INSTANCE.getClass();
        // Attach is reported only after the node and its child callbacks are in place, so the note
        // refers to a node already in the tree.
        VisibilityTracker.dispatchStateChange(1, fragmentScreen, parent2);
    }

    @Override
    public final void onFragmentDetached(androidx.fragment.app.FragmentManager fragmentManager, androidx.fragment.app.Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        Intrinsics.checkNotNullParameter(fragment, "f");
        FragmentScreen fragmentScreen = findScreenByHash(fragment.hashCode());
        if (fragmentScreen != null) {
            Screen.Companion.INSTANCE.getClass();
            // Order matters: the subtree's callbacks are unregistered first, then the detach note
            // is sent while the parent link is intact, and only then is the node removed and its
            // fragment and parent references dropped.
            Screen.Companion.detachRecursively(fragmentScreen);
            VisibilityTracker instance = VisibilityTracker.INSTANCE;
            Screen screen = this.parent;
            instance.getClass();
            VisibilityTracker.dispatchStateChange(64, fragmentScreen, screen);
            Screen screen2 = this.parent;
            screen2.removeChild(fragmentScreen.screen.getId());
            fragmentScreen.fragmentRef.clear();
            fragmentScreen.parent = null;
        }
        // Tab listeners are keyed by fragment class name and are unregistered even when no node
        // was found, releasing what onFragmentViewCreated registered.
        TabListenerRegistry tabListenerRegistry = (TabListenerRegistry) ServiceLocator.lazyFeatureFlags.getValue();
        tabListenerRegistry.getClass();
        String name = fragment.getClass().getName();
        tabListenerRegistry.unregister(name);
    }

    @Override
    public final void onFragmentPaused(androidx.fragment.app.FragmentManager fragmentManager, androidx.fragment.app.Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        Intrinsics.checkNotNullParameter(fragment, "f");
        FragmentScreen fragmentScreen = findScreenByHash(fragment.hashCode());
        if (fragmentScreen != null) {
            // The pause code 16 replaces the node's flags in VisibilityTracker with 16, so a later
            // resume is no longer treated as a repeat.
            fragmentScreen.deactivate();
            VisibilityTracker instance = VisibilityTracker.INSTANCE;
            Screen screen = this.parent;
            instance.getClass();
            VisibilityTracker.dispatchStateChange(16, fragmentScreen, screen);
        }
    }

    @Override
    public final void onFragmentResumed(androidx.fragment.app.FragmentManager fragmentManager, androidx.fragment.app.Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        Intrinsics.checkNotNullParameter(fragment, "f");
        FragmentScreen fragmentScreen = findScreenByHash(fragment.hashCode());
        if (fragmentScreen != null) {
            // FragmentScreen.activate also activates the parent node when that parent is inactive.
            if (!(fragmentScreen)
                    .screen.isActive()) {
                fragmentScreen.activate();
            }
            // A resumed fragment that is not visible, or whose fragment was collected, is still
            // activated but produces no resume note.
            if (!fragmentScreen.isVisible()) {
                fragmentScreen = null;
            }
            if (fragmentScreen != null) {
                VisibilityTracker.INSTANCE.getClass();
                VisibilityTracker.dispatchStateChange(8, fragmentScreen, this.parent);
            }
        }
    }

    @Override
    public final void onFragmentStarted(androidx.fragment.app.FragmentManager fragmentManager, androidx.fragment.app.Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        Intrinsics.checkNotNullParameter(fragment, "f");
        FragmentScreen fragmentScreen = findScreenByHash(fragment.hashCode());
        if (fragmentScreen != null) {
            VisibilityTracker instance = VisibilityTracker.INSTANCE;
            Screen screen = this.parent;
            instance.getClass();
            VisibilityTracker.dispatchStateChange(4, fragmentScreen, screen);
        }
    }

    @Override
    public final void onFragmentStopped(androidx.fragment.app.FragmentManager fragmentManager, androidx.fragment.app.Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        Intrinsics.checkNotNullParameter(fragment, "f");
        FragmentScreen fragmentScreen = findScreenByHash(fragment.hashCode());
        if (fragmentScreen != null) {
            VisibilityTracker instance = VisibilityTracker.INSTANCE;
            Screen screen = this.parent;
            instance.getClass();
            VisibilityTracker.dispatchStateChange(32, fragmentScreen, screen);
        }
    }

    @Override
    public final void onFragmentViewCreated(androidx.fragment.app.FragmentManager fragmentManager, androidx.fragment.app.Fragment fragment, View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        Intrinsics.checkNotNullParameter(fragment, "f");
        Intrinsics.checkNotNullParameter(view, "v");
        FragmentScreen fragmentScreen = findScreenByHash(fragment.hashCode());
        if (fragmentScreen != null) {
            VisibilityTracker instance = VisibilityTracker.INSTANCE;
            Screen screen = this.parent;
            instance.getClass();
            // The view-created note is sent before tab detection regardless of SDK state;
            // VisibilityTracker itself drops it unless the SDK is enabled.
            VisibilityTracker.dispatchStateChange(2, fragmentScreen, screen);
            // Tab layouts are searched only while the SDK state is ENABLED; a fragment with no
            // view or no tab layouts registers nothing.
            if ((SdkStateHolder.getInstance().state != FeatureState2.ENABLED ? null : fragmentScreen) != null) {
                TabListenerRegistry tabListenerRegistry = (TabListenerRegistry) ServiceLocator.lazyFeatureFlags.getValue();
                tabListenerRegistry.getClass();
                View view2 = fragment.getView();
                ArrayList findTabLayouts = view2 != null ? TabListenerRegistry.findTabLayouts(view2) : null;
                if (findTabLayouts != null) {
                    if (findTabLayouts.size() > 0) {
                        String name = fragment.getClass().getName();
                        tabListenerRegistry.register(name, findTabLayouts);
                    }
                }
            }
        }
    }

    /**
     * Returns the parent's child with this id only when it is a FragmentScreen; a missing id and
     * another node type both give null, so callers skip the event.
     */
    public final FragmentScreen findScreenByHash(int i) {
        Node child = this.parent.getChild(i);
        if (child == null) {
            return null;
        }
        if (!(child instanceof FragmentScreen)) {
            child = null;
        }
        return (FragmentScreen) child;
    }
}
