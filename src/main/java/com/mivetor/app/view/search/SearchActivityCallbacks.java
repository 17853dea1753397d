/*
 * Groups three callbacks for the search activity. Each one reads from or writes to that activity.
 * When a flip animation ends, it opens the program editor. It also labels each pager tab from the
 * SearchPagerAdapter.Tab enum, and when the onboarding tour reports it is empty, it pushes FALSE
 * into the activity presenter's subject.
 */
package com.mivetor.app.view.search;

import androidx.core.app.TaskStackBuilder;
import android.content.Intent;

import app.animation.FlipAnimationHelper;

import com.mivetor.app.view.ellazo.curators.program.EditProgramActivity;
import com.google.android.material.tabs.TabLayout;

import app.util.OnboardingTourHelper;

public final class SearchActivityCallbacks implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, OnboardingTourHelper.OnboardingCallback, FlipAnimationHelper.FlipListener {

    public final SearchActivity activity;

    public SearchActivityCallbacks(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFlipEnd() {
        SearchActivity activity = this.activity;
        // The editor gets the same course and organization extras that started this activity, so
        // both screens refer to the same program.
        Intent intent = new Intent(activity.getApplicationContext(), EditProgramActivity.class);
        intent.putExtra("companyIdcourseId", activity.getIntent().getStringExtra("companyIdcourseId"));
        intent.putExtra("organizationId", activity.getIntent().getStringExtra("organizationId"));
        intent.putExtra("flip_animation", true);
        // CLEAR_TOP with SINGLE_TOP reuses an existing editor instance in the task and drops the
        // activities above it. NO_ANIMATION and the zero transition below turn off the default
        // window animation after the flip.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(activity);
        stackBuilder.addNextIntent(intent);
        stackBuilder.startActivities();
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        SearchActivity activity = this.activity;
        // The position is used directly as an index into the enum values, so the tab count must
        // not exceed the number of Tab constants. For example, position 2 with only two constants
        // throws ArrayIndexOutOfBoundsException.
        tab.setText(activity.getString(SearchPagerAdapter.Tab.values()[position].titleRes));
    }

    @Override
    public final void onEmpty() {
        activity.presenter.subject.onNext(Boolean.FALSE);
    }
}
