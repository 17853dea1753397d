/*
 * Reacts when a home pager page is selected: it refreshes the drawer and the options menu and
 * shows the search field that belongs to the page. It also turns pull to refresh on only for
 * fragments that allow it and tracks a tab change event. Finally it rebinds every tab header so
 * that only the selected tab is marked as selected.
 */
package com.mivetor.app.view.home;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.home.MainPresenter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Handles page changes
 */
public final class HomePageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final DrawerActivity activity;

    public HomePageChangeListener(DrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        final int default_ZERO = DrawerActivity.DEFAULT_ZERO;
        activity.setupDrawer();
        activity.invalidateOptionsMenu();
        // hide/show search only for programs/groups tab
        activity.searchProgramsField.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        // Position 1 shows only the program search field and position 2 only the group search
        // field; any other page hides both.
        activity.searchGroupsField.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        Fragment currentFragment = (Fragment)activity.homePagerAdapter.fragments.get(position);
        // Pull to refresh is enabled only when the page's fragment implements ScrollableFragment
        // and reports it as enabled; any other fragment turns it off.
        final boolean scrollable = (currentFragment instanceof ScrollableFragment) && ((ScrollableFragment) currentFragment).isPullToRefreshEnabled();
        activity.pullRefreshLayout.setEnabled(scrollable);
        // track event for current screen
        if (activity.currentTab.ordinal() != activity.viewPager.getCurrentItem()) {
            final MainPresenter presenter = activity.mainPresenter;
            final String selectedTab = HomePagerAdapter.HomeTab.values()[activity.viewPager.getCurrentItem()].eventName;
            final String label = activity.currentTab.label;
            presenter.getClass();
            final HashMap<String, Object> map = new HashMap<>();
            map.put("onScreen", label);
            presenter.tracker.trackWithProperties(selectedTab, map);
            activity.currentTab = HomePagerAdapter.HomeTab.values()[activity.viewPager.getCurrentItem()];
        }
        final HomePagerAdapter adapter = activity.homePagerAdapter;
        adapter.selectedTab = HomePagerAdapter.HomeTab.values()[position];
        // Each tab's view holder is looked up in cachedList by the tab's index, so cachedList
        // needs an entry for every tab in homeList.
        for (final HomePagerAdapter.HomeTab tab : (ArrayList<HomePagerAdapter.HomeTab>) adapter.homeList) {
            ((HomePagerAdapter.TabViewHolder) adapter.cachedList.get(tab.index)).bindTab(tab, tab == adapter.selectedTab);
        }
    }
}
