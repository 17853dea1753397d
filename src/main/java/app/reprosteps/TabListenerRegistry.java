/*
 * Keeps a tab-selection logger attached to each TabLayout found under an activity's views, grouped
 * by activity name. findTabLayouts collects layouts from a view tree. register attaches a logger
 * to each layout not already held under any activity, and unregister detaches an activity's
 * loggers and drops its entry. Layouts and loggers are held through weak references, so collected
 * ones are skipped on removal.
 */
package app.reprosteps;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

import app.support.WeakTabPair;
import app.reporting.TabSelectLogger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class TabListenerRegistry {
    /**
     * Maps an activity name to a list of WeakTabPair entries, each pairing a layout with the
     * logger attached to it.
     */
    public final HashMap registrations = new HashMap();

    /**
     * Returns null for a view that is neither a TabLayout nor a ViewGroup, a one-element list when
     * the view itself is a TabLayout, and otherwise every TabLayout below it; the children of a
     * TabLayout are not searched.
     */
    public static ArrayList findTabLayouts(final View tabLayoutContainer) {
        ArrayList tabLayouts = null;
        if (tabLayoutContainer instanceof TabLayout) {
            tabLayouts = new ArrayList();
            tabLayouts.add((TabLayout) tabLayoutContainer);
            return tabLayouts;
        }
        if (tabLayoutContainer instanceof ViewGroup) {
            tabLayouts = new ArrayList();
            ViewGroup viewGroup = (ViewGroup) tabLayoutContainer;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                if (childView instanceof TabLayout) {
                    tabLayouts.add((TabLayout) childView);
                } else if (childView instanceof ViewGroup) {
                    // Recurses into nested groups; the result is never null here because childView
                    // is a ViewGroup.
                    ArrayList nestedTabLayouts = findTabLayouts(childView);
                    if (nestedTabLayouts != null) {
                        tabLayouts.addAll(nestedTabLayouts);
                    }
                }
            }
            return tabLayouts;
        }
        return tabLayouts;
    }

    public final void unregister(String activityName) {
        final List registry = (List) this.registrations.get(activityName);
        // The list is taken out of the map and its listeners are detached, so the same layouts
        // can be registered again in later calls.
        this.registrations.remove(activityName);
        if (registry != null && registry.size() > 0) {
            for (WeakTabPair weakPair : (List<WeakTabPair>) registry) {
                // Pairs whose layout or logger was collected are skipped, since there is nothing
                // left to detach.
                if (weakPair.first != null && weakPair.second != null) {
                    TabLayout parent = (TabLayout) ((WeakReference) weakPair.first).get();
                    TabSelectLogger listener = (TabSelectLogger)((WeakReference) weakPair.second).get();
                    if (parent != null && listener != null) {
                        parent.removeOnTabSelectedListener(listener);
                    }
                }
            }
        }
    }

    public final void register(String activityName, ArrayList tabLayouts) {
        loop_0:
        for (TabLayout tab : (ArrayList<TabLayout>) tabLayouts) {
            for (List accountList : (Collection<List>) this.registrations.values()) {
                for (WeakTabPair pair : (List<WeakTabPair>) accountList) {
                    TabLayout parent = (TabLayout) ((WeakReference)pair.first).get();
                    // A layout already registered under any activity is skipped; this also drops a
                    // second copy of the same layout in tabLayouts once its first copy is
                    // registered.
                    if (parent != null && parent.equals(tab)) {
                        continue loop_0;
                    }
                }
            }
            // Keeps the text after the last dot: a.b.MainActivity gives MainActivity, and a name
            // with no dot is kept whole because lastIndexOf returns -1.
            final String substring = activityName.substring(activityName.lastIndexOf(".") + 1);
            final TabSelectLogger logger = new TabSelectLogger(substring);
            tab.addOnTabSelectedListener(logger);
            final List<WeakTabPair> registry = (List<WeakTabPair>) this.registrations.get(activityName);
            if (registry == null) {
                final ArrayList logListFilters = new ArrayList();
                logListFilters.add(new WeakTabPair(tab, logger));
                this.registrations.put(activityName, logListFilters);
            } else {
                registry.add(new WeakTabPair(tab, logger));
            }
        }
    }
}
