/*
 * Connects EmptyJourneyViewHolder to its layout. The constructor looks up the required text view
 * by id and stores it in the holder, and unbind clears that field again, so the field holds a view
 * only between the two calls.
 */
package com.mivetor.app.view.journey.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class EmptyJourneyViewHolder_ViewBinding implements Unbinder {
    public EmptyJourneyViewHolder target;

    public EmptyJourneyViewHolder_ViewBinding(EmptyJourneyViewHolder target, View source) {
        this.target = target;

        target.journeyEmptyText = Utils.findRequiredViewAsType(source, R.id.journey_empty_text, "field 'journeyEmptyText'", TextView.class);
    }

    @Override
    public final void unbind() {
        EmptyJourneyViewHolder target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.journeyEmptyText = null;
    }
}
