/*
 * Keeps the message tab headers in step with the pager: when a page is selected, the matching Tab
 * becomes the activity's selected tab and every tab header is redrawn.
 */
package com.mivetor.app.view.messages;

import androidx.viewpager.widget.ViewPager;

public final class MessagesPageChangeListener implements ViewPager.OnPageChangeListener {

    public final MessagesActivity activity;

    public MessagesPageChangeListener(MessagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        MessagesPagerAdapter pagerAdapter = activity.pagerAdapter;
        for (MessagesPagerAdapter.Tab tabItem : MessagesPagerAdapter.Tab.values()) {
            // Matching uses the Tab's position field, so a page index with no Tab, such as 2,
            // reaches the throw.
            if (tabItem.position == position) {
                pagerAdapter.selectedTab = tabItem;
                pagerAdapter.refreshTabs();
                return;
            }
        }

        throw new IllegalArgumentException("No such item");
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
}
