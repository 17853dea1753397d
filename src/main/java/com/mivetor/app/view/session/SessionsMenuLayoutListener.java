/*
 * Starts the sessions-menu onboarding tour once the session list has been laid out and shows its
 * first row, then stops listening.
 */
package com.mivetor.app.view.session;

import android.view.ViewTreeObserver;

import com.mivetor.app.R;


import app.util.OnboardingTourHelper;
import app.presentation.explore.CallbackDispatcher;
import app.view.listeners.MappingFunction;
import com.mivetor.app.view.home.fragments.ProgramFilterPredicate;

import java.util.Collections;

public final class SessionsMenuLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final SessionFragment fragment;
    /**
     * Always false here, since the only constructor sets it that way.
     */
    public final boolean highlight;

    public SessionsMenuLayoutListener(SessionFragment fragment) {
        this.fragment = fragment;
        this.highlight = false;
    }

    @Override
    public final void onGlobalLayout() {
        // The listener removes itself first, so the tour is built at most once per registration.
        fragment.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The tour is created only when the first adapter item has a view, and otherwise nothing
        // happens.
        if (fragment.recyclerView.findViewHolderForAdapterPosition(0) != null) {
            // A single target is used: the sessions menu, with the first item that passes the
            // filter mapped to an integer, or 0 when none does.
            fragment.tourHelper.createTour(
            fragment.requireActivity(),
            Collections.singletonList(new OnboardingTourHelper.TourTarget(
                fragment.requireActivity().findViewById(R.id.sessionsMenu), OnboardingTourHelper.TourStage.SESSIONS_MENU,
                (Integer) fragment.sessionAdapter.items.stream()
                        .filter(new ProgramFilterPredicate(17)).map(new MappingFunction(9))
                        .findFirst().orElse(0))),
                highlight, new CallbackDispatcher(4, this, highlight)).start();
        }
    }
}
