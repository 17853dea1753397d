/*
 * Connects LoadMoreJourneyViewHolder to its layout. The constructor stores the required button
 * found by id, and unbind clears it, so the field holds a view only between the two calls.
 */
package com.mivetor.app.view.journey.viewholders;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class LoadMoreJourneyViewHolder_ViewBinding implements Unbinder {
    public LoadMoreJourneyViewHolder target;

    public LoadMoreJourneyViewHolder_ViewBinding(LoadMoreJourneyViewHolder target, View source) {
        this.target = target;

        target.button = Utils.findRequiredViewAsType(source, R.id.loadMoreButton, "field 'button'", Button.class);
    }

    @Override
    public final void unbind() {
        LoadMoreJourneyViewHolder target = this.target;
        // Calling unbind twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.button = null;
    }
}
