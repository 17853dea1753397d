/*
 * Binds the header TextView of a MemberHeaderViewHolder from a given layout and sets it back to
 * null on unbind.
 */
package com.mivetor.app.view.companymembers.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class MemberHeaderViewHolder_ViewBinding implements Unbinder {
    public MemberHeaderViewHolder target;

    public MemberHeaderViewHolder_ViewBinding(MemberHeaderViewHolder target, View source) {
        this.target = target;

        // Throws with the field name if the layout lacks the header id or that view is not a
        // TextView.
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
    }

    @Override
    public final void unbind() {
        MemberHeaderViewHolder target = this.target;
        // target is cleared first, so a second unbind call fails on the null check above.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
    }
}
