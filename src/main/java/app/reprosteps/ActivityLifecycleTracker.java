/*
 * Mirrors the app's activities into a tree of screen nodes for reproduction steps. When an
 * activity is created, unless it implements Marker, it becomes a FragmentNode keyed by its hash
 * code and added to screens. For activities with a support FragmentManager, the node's fragment
 * callbacks are registered there, so fragment events build the subtree below it. Resume and pause
 * toggle the node's active state. Destruction unregisters the callbacks across the subtree before
 * dropping the node.
 */
package app.reprosteps;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.control.Marker;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Holds one child per tracked activity; lookup and removal both use activity.hashCode(), so
     * the id given to BasicNode on creation must stay that hash.
     */
    public final NodeContainer screens;

    public ActivityLifecycleTracker(NodeRoot screensRoot) {
        Intrinsics.checkNotNullParameter(screensRoot, "screensRoot");
        this.screens = screensRoot;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (activity instanceof Marker) {
            return;
        }
        // Only a FragmentActivity supplies a FragmentManager; for other activities the host is
        // null and ScreenBase creates no callbacks for the node.
        ScreenBase screen = new FragmentNode(new BasicNode(activity.getClass().getSimpleName(), activity.hashCode(), activity.getClass().getName()), activity instanceof FragmentActivity ? ((FragmentActivity) activity).getSupportFragmentManager() : null);
        screens.addChild(screen);
        Screen.Companion.INSTANCE.getClass();
        // Follow the fragments hosted by the new activity screen.
        androidx.fragment.app.FragmentManager host = screen.getHost();
        if (host != null) {
            FragmentLifecycleTracker2 callbacks = screen.lifecycleCallbacks;
            if (callbacks != null) {
                // Registered non-recursively, because nested fragments are covered by the
                // callbacks each FragmentScreen registers on its own child manager.
                host.registerFragmentLifecycleCallbacks(callbacks, false);
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (activity instanceof Marker) {
            return;
        }
        Node child = screens.getChild(activity.hashCode());
        Screen screen = child instanceof Screen ? (Screen) child : null;
        if (screen != null) {
            Screen.Companion.INSTANCE.getClass();
            // Callbacks are unregistered while the subtree is still reachable through this node,
            // before the node is removed below.
            Screen.Companion.detachRecursively(screen);
        }
        screens.removeChild(activity.hashCode());
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (activity instanceof Marker) {
            return;
        }
        Node child = screens.getChild(activity.hashCode());
        if (child != null) {
            child.deactivate();
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (activity instanceof Marker) {
            return;
        }
        Node child = screens.getChild(activity.hashCode());
        if (child != null) {
            child.activate();
        }
    }

    /**
     * Save, start and stop carry no screen change here; only the parameter checks run.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
