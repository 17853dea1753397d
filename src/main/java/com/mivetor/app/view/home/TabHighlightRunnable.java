/*
 * Builds and starts the onboarding tour over the home screen. The tour covers the workspace
 * placeholder, then the tab headers at positions 1 and 2, and position 3 only when showExplore is
 * set. The workspace step uses DrawerActionRunnable codes 7 and 8 as its show and dismiss actions,
 * so the drawer opens and closes around that step. The activity's coachMarkHelper creates the tour
 * with the animate flag and a CallbackDispatcher, and it starts at once.
 */
package com.mivetor.app.view.home;

import android.widget.LinearLayout;

import com.mivetor.app.R;

import app.presentation.explore.CallbackDispatcher;

import app.util.OnboardingTourHelper;

import java.util.ArrayList;

public final class TabHighlightRunnable implements Runnable {
    public final DrawerActivity activity;
    public final boolean animate;
    public final boolean showExplore;
    @Override
    public final void run() {
        final int default_ZERO = DrawerActivity.DEFAULT_ZERO;
        final DrawerActivity activity = this.activity;
        activity.getClass();
        final ArrayList<OnboardingTourHelper.TourTarget> list = new ArrayList<OnboardingTourHelper.TourTarget>();
        final OnboardingTourHelper.TourTarget e = new OnboardingTourHelper.TourTarget(activity.findViewById(R.id.workspaceActiveViewPlaceholder), OnboardingTourHelper.TourStage.WORKSPACES, 0);
        final DrawerActionRunnable onShownAction = new DrawerActionRunnable(activity, 7);
        final DrawerActionRunnable onDismissedAction = new DrawerActionRunnable(activity, 8);
        e.showAction = onShownAction;
        e.dismissAction = onDismissedAction;
        list.add(e);
        // The tab layout's first child is cast to LinearLayout with one child view per tab, so
        // child indexes 1 to 3 line up with tab positions.
        list.add(new OnboardingTourHelper.TourTarget(((LinearLayout)activity.tabLayout.getChildAt(0)).getChildAt(1), OnboardingTourHelper.TourStage.PROGRAMS, 0));
        list.add(new OnboardingTourHelper.TourTarget(((LinearLayout)activity.tabLayout.getChildAt(0)).getChildAt(2), OnboardingTourHelper.TourStage.GROUP, 0));
        if (this.showExplore) {
            list.add(new OnboardingTourHelper.TourTarget(((LinearLayout)activity.tabLayout.getChildAt(0)).getChildAt(3), OnboardingTourHelper.TourStage.EXPLORE, 0));
        }
        activity.coachMarkHelper.createTour(activity, list, this.animate, new CallbackDispatcher(3, activity, this.animate)).start();
    }
    public TabHighlightRunnable(final DrawerActivity activity, final boolean animate, final boolean showExplore) {
        this.activity = activity;
        this.animate = animate;
        this.showExplore = showExplore;
    }
}
