package app.support;

import android.util.Pair;

import com.google.android.material.tabs.TabLayout;

import app.reporting.TabSelectLogger;

import java.lang.ref.WeakReference;

/**
 * Weak-referenced pair of a {@link TabLayout} and its {@link TabSelectLogger},
 * so that holding the pair does not keep either of them alive.
 */
public final class WeakTabPair extends Pair<WeakReference<TabLayout>, WeakReference<TabSelectLogger>> {

    /**
     * Both references may be cleared at any time, so readers must null-check each get() result.
     */
    public WeakTabPair(TabLayout tabLayout, TabSelectLogger logger) {
        super(new WeakReference<>(tabLayout), new WeakReference<>(logger));
    }
}
