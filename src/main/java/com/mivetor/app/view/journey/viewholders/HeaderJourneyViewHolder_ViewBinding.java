/*
 * Connects HeaderJourneyViewHolder to its header layout. The constructor looks up six required
 * text views by id and assigns them to the holder, and unbind sets all six back to null. The
 * holder's view fields therefore hold views only between construction and unbind.
 */
package com.mivetor.app.view.journey.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class HeaderJourneyViewHolder_ViewBinding implements Unbinder {
    public HeaderJourneyViewHolder target;

    public HeaderJourneyViewHolder_ViewBinding(HeaderJourneyViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the id is missing or
        // the view is not a TextView, so the layout must contain all six.
        target.contributors = Utils.findRequiredViewAsType(source, R.id.contributors, "field 'contributors'", TextView.class);
        target.numOfContributors = Utils.findRequiredViewAsType(source, R.id.numOfContributors, "field 'numOfContributors'", TextView.class);
        target.shares = Utils.findRequiredViewAsType(source, R.id.shares, "field 'shares'", TextView.class);
        target.numOfShares = Utils.findRequiredViewAsType(source, R.id.numOfShares, "field 'numOfShares'", TextView.class);
        target.separator = Utils.findRequiredViewAsType(source, R.id.separator, "field 'separator'", TextView.class);
        target.journeyFilter = Utils.findRequiredViewAsType(source, R.id.journeyFilter, "field 'journeyFilter'", TextView.class);
    }

    @Override
    public final void unbind() {
        HeaderJourneyViewHolder target = this.target;
        // Guards against a second unbind, because target is set to null before the fields are
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the holder's references to the views once the binding is
        // released.
        target.contributors = null;
        target.numOfContributors = null;
        target.shares = null;
        target.numOfShares = null;
        target.separator = null;
        target.journeyFilter = null;
    }
}
