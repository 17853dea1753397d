/*
 * Handles taps on load-more rows: both kinds only call showLoading on the callbacks, and do
 * nothing when no callbacks object was given.
 */
package app.journey.ui;

import android.view.View;

import com.mivetor.app.view.journey.JourneyCallbacks;
import com.mivetor.app.view.journey.viewholders.LoadMoreJourneyViewHolder;
import com.mivetor.app.view.journey.viewholders.SessionLoadMoreViewHolder;

public final class LoadMoreClickListener implements View.OnClickListener {

    public final JourneyCallbacks fragment;
    public final int kind;

    public LoadMoreClickListener(JourneyCallbacks fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Kind only changes which view-holder constant is read; 0 and every other value behave the
        // same.
        switch (kind) {
            case 0:
                int position = LoadMoreJourneyViewHolder.DEFAULT_POSITION;
                if (fragment != null) {
                    fragment.showLoading();
                }
                break;
            default:
                int type = SessionLoadMoreViewHolder.VIEW_TYPE;
                if (fragment != null) {
                    fragment.showLoading();
                }
                break;
        }
    }
}
