/*
 * Records each tab selection as a TAB_SELECT note in the repro session from the service locator;
 * unselect and reselect do nothing.
 */
package app.reporting;

import app.di3.ServiceLocator;
import com.google.android.material.tabs.TabLayout;

public final class TabSelectLogger implements TabLayout.OnTabSelectedListener {
    public final String screenName;

    public TabSelectLogger(String screenName) {
        this.screenName = screenName;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The position is shown 1-based, e.g. screen "Home" and the first tab give "Home - Tab #1"
        // when the tab's runtime class is TabLayout.Tab.
        ServiceLocator.getReproSession().addNote("TAB_SELECT", this.screenName + " - " + tab.getClass().getSimpleName() + " #" + (tab.getPosition() + 1), TabLayout.Tab.class.getName());
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
