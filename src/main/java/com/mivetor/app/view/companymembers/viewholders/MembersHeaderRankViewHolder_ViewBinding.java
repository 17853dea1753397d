/*
 * Looks up the header TextView of a MembersHeaderRankViewHolder by id in a layout, and unbind
 * removes the reference again.
 */
package com.mivetor.app.view.companymembers.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class MembersHeaderRankViewHolder_ViewBinding implements Unbinder {
    public MembersHeaderRankViewHolder target;

    public MembersHeaderRankViewHolder_ViewBinding(MembersHeaderRankViewHolder target, View source) {
        this.target = target;

        // The required lookup throws when the header id is missing or the view is not a TextView,
        // naming the field in the message.
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
    }

    @Override
    public final void unbind() {
        MembersHeaderRankViewHolder target = this.target;
        // The first unbind nulls target, so a repeated call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
    }
}
