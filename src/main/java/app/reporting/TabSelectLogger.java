package app.reporting;

import app.di3.ServiceLocator;
import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener that sends a TAB_SELECT event only through b; a and c do nothing.
 */
public final class TabSelectLogger implements TabLayout.c_2 {
    public final String screenName;

    public TabSelectLogger(String screenName) {
        this.screenName = screenName;
    }

    @Override
    public void a(TabLayout.g_2 tab) {

    }

    @Override
    public void b(TabLayout.g_2 tab) {
        // Index is shown one-based, e.g. d = 0 is sent as "#1".
        ServiceLocator.getNetworkDispatcher().send("TAB_SELECT", this.screenName + " - " + tab.getClass().getSimpleName() + " #" + (tab.d + 1), TabLayout.g_2.class.getName());
    }

    @Override
    public void c() {

    }
}
