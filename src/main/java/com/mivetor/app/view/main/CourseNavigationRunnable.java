/*
 * Runs one of several navigation steps for a CourseActivity, chosen by action. Actions 0 and 1
 * behave the same: they close the activity, first bringing up DrawerActivity unless the launching
 * intent set extra_back. Actions 2 and 3 open a web page. Any other value shows the toolbar
 * tooltip.
 */
package com.mivetor.app.view.main;

import android.content.Intent;

import com.mivetor.app.view.home.DrawerActivity;

import app.util.IntentUtils;

public final class CourseNavigationRunnable implements Runnable {
    public final int action;
    public final CourseActivity activity;

    public CourseNavigationRunnable(CourseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        CourseActivity activity = this.activity;
        switch (action) {
            case 0:
                if (activity.getIntent().getBooleanExtra("extra_back", false))
                    activity.finishWithSlideOut();
                else {
                    // CLEAR_TOP together with SINGLE_TOP reuses a DrawerActivity already in the
                    // task and drops whatever sits above it, instead of stacking a new copy.
                    Intent intent = new Intent(activity, DrawerActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    activity.startActivity(intent);
                    activity.finishWithSlideOut();
                }
                break;
            case 1:
                if (activity.getIntent().getBooleanExtra("extra_back", false))
                    activity.finishWithSlideOut();
                else {
                    Intent intent = new Intent(activity, DrawerActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    activity.startActivity(intent);
                    activity.finishWithSlideOut();
                }
                break;
            case 2:
                // Actions 2 and 3 open the same page and differ only in the utm_medium query
                // value.
                IntentUtils.openUrl(activity, "https://www.company.example/pricing?utm_source=android&utm_medium=share&utm_campaign=levelup");
                break;
            case 3:
                IntentUtils.openUrl(activity, "https://www.company.example/pricing?utm_source=android&utm_medium=edit&utm_campaign=levelup");
                break;
            default:
                activity.showToolbarTooltip();
                break;
        }
    }
}
