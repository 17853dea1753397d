/*
 * A one-time global layout listener that starts the onboarding tour on a session item's action
 * view once the list has been laid out. When the tour helper calls back, it reaches
 * SessionFragment.onSessionTourFinished through RatingChangeListener.onEmpty.
 */
package com.mivetor.app.view.session;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;

import java.util.Collections;

import app.util.OnboardingTourHelper;

public final class InitialSessionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final boolean highlight;
    public final int position;
    public final SessionFragment session;

    public InitialSessionLayoutListener(int i, SessionFragment sessionFragment, boolean z) {
        this.session = sessionFragment;
        this.position = i;
        this.highlight = z;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // The listener unregisters before doing any work, so later layouts never start a second
        // tour.
        this.session.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        RecyclerView.ViewHolder holder = this.session.recyclerView.findViewHolderForAdapterPosition(this.position);
        // If nothing is bound at that position yet, no tour starts, and this listener never
        // reports that the tour finished.
        if (holder != null) {
            this.session.tourHelper.createTour(this.session.requireActivity(), Collections.singletonList(new OnboardingTourHelper.TourTarget(holder.itemView.findViewById(R.id.initialSessionItemAction), OnboardingTourHelper.TourStage.SESSION_ACTION, 0)), this.highlight, new RatingChangeListener(0, this)).start();
        }
    }
}
