/*
 * Connects HeaderSessionJourneyViewHolder to its layout. The constructor stores the required order
 * and name text views found by id, and unbind clears both, so the fields hold views only between
 * the two calls.
 */
package com.mivetor.app.view.journey.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class HeaderSessionJourneyViewHolder_ViewBinding implements Unbinder {
    public HeaderSessionJourneyViewHolder target;

    public HeaderSessionJourneyViewHolder_ViewBinding(HeaderSessionJourneyViewHolder target, View source) {
        this.target = target;

        // Fails with an exception naming the field if the layout lacks the id or the view is not a
        // TextView.
        target.sessionOrder = Utils.findRequiredViewAsType(source, R.id.sessionOrder, "field 'sessionOrder'", TextView.class);
        target.sessionName = Utils.findRequiredViewAsType(source, R.id.sessionName, "field 'sessionName'", TextView.class);
    }

    @Override
    public final void unbind() {
        HeaderSessionJourneyViewHolder target = this.target;
        // A second unbind throws, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sessionOrder = null;
        target.sessionName = null;
    }
}
