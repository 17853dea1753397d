/*
 * Callbacks from the onboarding tour and the flip animation: when the flip ends it opens the
 * session editor without a default transition, and when the tour has nothing to show it scrolls
 * the first page to the current item.
 */
package com.mivetor.app.view.main;

import android.content.Intent;

import app.animation.FlipAnimationHelper;
import app.util.OnboardingTourHelper;
import com.mivetor.app.view.ellazo.curators.session.EditSessionActivity;
import com.mivetor.app.view.session.SessionFragment;

public final class MainActivityEditSessionCallbacks implements OnboardingTourHelper.OnboardingCallback, FlipAnimationHelper.FlipListener
{
    public final MainActivity activity;

    public MainActivityEditSessionCallbacks(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onFlipEnd()
    {
        Intent intent = new Intent(activity.getApplicationContext(), EditSessionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The extra tells the editor it was opened by the flip animation.
        intent.putExtra("flip_animation", true);

        androidx.core.app.TaskStackBuilder taskStackBuilder = androidx.core.app.TaskStackBuilder.create(activity);
        taskStackBuilder.addNextIntent(intent);
        taskStackBuilder.startActivities();

        // Turning off the pending transition leaves the flip as the only visible animation.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public final void onEmpty()
    {
        ((SessionFragment) activity.pagerAdapter.getItem(0)).scrollToCurrent();
    }
}
