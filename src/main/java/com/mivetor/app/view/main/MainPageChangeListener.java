/*
 * Keeps MainActivity's toolbar, drawer and analytics in step with the main ViewPager's current
 * page. On each selection it records the matching MainTab on the pager adapter and refreshes it.
 * It then sets the right drawer's lock and shows or hides the toolbar views for that page. Finally
 * it sends up to two analytics events built from the presenter's combined company and course key.
 * Positions map to MainTab by enum order, so the pager's page order and MainTab's declaration
 * order must match.
 */
package com.mivetor.app.view.main;

import com.mivetor.app.presentation.main.MainPresenter2;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.mivetor.app.presentation.main.MainPresenter;
import com.mivetor.app.view.session.SessionFragment;

import app.course.ContentSource;
import app.course.ContentUtils;
import app.util.OnboardingTourHelper;
import app.util.StringUtils;

import java.util.Collections;
import java.util.HashMap;

public final class MainPageChangeListener implements ViewPager.OnPageChangeListener {

    public final MainActivity mainActivity;

    public MainPageChangeListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //unused
    }

    @Override
    public final void onPageSelected(int position) {
        // Page 0 is the only page with an unlocked right drawer; pages 1 to 3 lock it closed.
        if (position == 0) {
            mainActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, mainActivity.drawerRight);

            MainPagerAdapter adapter = mainActivity.pagerAdapter;
            adapter.selectedTab = MainPagerAdapter.MainTab.SESSION;
            adapter.notifyDataSetChanged();
            // Page 0 restores the toolbar through resetToolbar rather than toggling views here,
            // and it subscribes to presenter updates again on every return to this page.
            mainActivity.resetToolbar();
            mainActivity.presenter.subscribeToUpdates();

            // The session fragment's dialog is dismissed on every return to page 0 unless the
            // drawer's tag equals ContentSource.SCORM.
            if (!ContentSource.SCORM.equals(mainActivity.drawerLayout.getTag()))
                ((SessionFragment) mainActivity.pagerAdapter.getItem(0)).dismissDialog();
        } else if (position == 1) {
            mainActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, mainActivity.drawerRight);
            MainPagerAdapter adapter = mainActivity.pagerAdapter;
            adapter.selectedTab = MainPagerAdapter.MainTab.JOURNEY;
            adapter.notifyDataSetChanged();
            // Pages 1 to 3 each hide every toolbar view except their own. A view added to the
            // toolbar needs a line in each branch, or it keeps the state the previous page left it
            // in.
            mainActivity.editToolbar.setVisibility(View.GONE);
            mainActivity.editToolbarHelp.setVisibility(View.GONE);
            mainActivity.sessionHeaderLayout.setVisibility(View.GONE);
            mainActivity.toolbarProgressLayout.setVisibility(View.GONE);
            mainActivity.toolbarLandingLayout.setVisibility(View.GONE);
            mainActivity.toolbarActivityLayout.setVisibility(View.GONE);
            mainActivity.toolbarMoreIcon.setVisibility(View.GONE);
            mainActivity.toolbarMessagesLayout.setVisibility(View.GONE);
            mainActivity.backArrow.setVisibility(View.GONE);
            mainActivity.sessionsMenu.setVisibility(View.GONE);
            mainActivity.searchIcon.setVisibility(View.GONE);
            mainActivity.settingsIcon.setVisibility(View.GONE);
            mainActivity.dueDateIcon.setVisibility(View.GONE);

            // Only page 1 shows the journey layout and the team icon.
            mainActivity.journeyLayout.setVisibility(View.VISIBLE);
            mainActivity.teamIcon.setVisibility(View.VISIBLE);

            // The tour targets the team icon, which the lines above have just made visible.
            OnboardingTourHelper.TourTarget target = new OnboardingTourHelper.TourTarget(mainActivity.teamIcon, OnboardingTourHelper.TourStage.GROUP_MEMBERS, 0);
            mainActivity.tutorialHelper.createTour(mainActivity, Collections.singletonList(target), false, null)
                    .start();
        } else if (position == 2) {
            mainActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, mainActivity.drawerRight);
            MainPagerAdapter adapter = mainActivity.pagerAdapter;
            adapter.selectedTab = MainPagerAdapter.MainTab.LANDING_PAGE;
            adapter.notifyDataSetChanged();
            mainActivity.editToolbar.setVisibility(View.GONE);
            mainActivity.editToolbarHelp.setVisibility(View.GONE);
            mainActivity.sessionHeaderLayout.setVisibility(View.GONE);
            mainActivity.toolbarProgressLayout.setVisibility(View.GONE);
            // Page 2 shows only the landing toolbar layout.
            mainActivity.toolbarLandingLayout.setVisibility(View.VISIBLE);
            mainActivity.toolbarActivityLayout.setVisibility(View.GONE);
            mainActivity.toolbarMoreIcon.setVisibility(View.GONE);
            mainActivity.toolbarMessagesLayout.setVisibility(View.GONE);
            mainActivity.backArrow.setVisibility(View.GONE);
            mainActivity.sessionsMenu.setVisibility(View.GONE);
            mainActivity.searchIcon.setVisibility(View.GONE);
            mainActivity.settingsIcon.setVisibility(View.GONE);
            mainActivity.dueDateIcon.setVisibility(View.GONE);
            mainActivity.journeyLayout.setVisibility(View.GONE);

            mainActivity.teamIcon.setVisibility(View.GONE);

        } else if (position == 3) {
            mainActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, mainActivity.drawerRight);
            MainPagerAdapter adapter = mainActivity.pagerAdapter;
            adapter.selectedTab = MainPagerAdapter.MainTab.PROGRESS;
            adapter.notifyDataSetChanged();
            // Page 3 shows only the progress toolbar layout.
            mainActivity.toolbarProgressLayout.setVisibility(View.VISIBLE);
            mainActivity.toolbarLandingLayout.setVisibility(View.GONE);
            mainActivity.editToolbar.setVisibility(View.GONE);
            mainActivity.editToolbarHelp.setVisibility(View.GONE);
            mainActivity.toolbarActivityLayout.setVisibility(View.GONE);
            mainActivity.toolbarMoreIcon.setVisibility(View.GONE);
            mainActivity.toolbarMessagesLayout.setVisibility(View.GONE);
            mainActivity.sessionHeaderLayout.setVisibility(View.GONE);
            mainActivity.journeyLayout.setVisibility(View.GONE);
            mainActivity.backArrow.setVisibility(View.GONE);
            mainActivity.settingsIcon.setVisibility(View.GONE);
            mainActivity.sessionsMenu.setVisibility(View.GONE);
            mainActivity.searchIcon.setVisibility(View.GONE);
            mainActivity.teamIcon.setVisibility(View.GONE);
            mainActivity.dueDateIcon.setVisibility(View.GONE);
        }

        // Indexes MainTab by position, e.g. position 2 gives the third constant; a position
        // outside the enum throws ArrayIndexOutOfBoundsException.
        MainPagerAdapter.MainTab tab = MainPagerAdapter.MainTab.values()[position];

        // screen view event
        MainPresenter2 presenter = mainActivity.presenter;
        // The screen event is skipped when no program key is set. Otherwise it carries the group
        // id split from the key plus the entries passed to ContentUtils.putEncodedEntry, with
        // onScreen given as Session for every tab, under the tab's clickEvent name.
        if (presenter.companyIdCourseId != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("groupId", StringUtils.getCompanyId(presenter.companyIdCourseId));
            ContentUtils.putEncodedEntry(presenter.companyIdCourseId, map, "programId", "onScreen", "Session");
            presenter.analytics.trackWithProperties(tab.clickEvent, map);
        }

        // tab button click event
        MainPresenter2 buttonPresenter = mainActivity.presenter;
        // A second event named Button Clicked is built the same way, but its button entry holds
        // the tab's analyticsLabel; it is also skipped when the key is null.
        if (buttonPresenter.companyIdCourseId != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("groupId", StringUtils.getCompanyId(buttonPresenter.companyIdCourseId));
            ContentUtils.putEncodedEntry(buttonPresenter.companyIdCourseId, map, "programId", "button", tab.analyticsLabel);
            buttonPresenter.analytics.trackWithProperties("Button Clicked", map);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        //unused
    }
}
