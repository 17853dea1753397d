/*
 * Fills the header TextView of a CuratorHeaderViewHolder from a layout by id, and clears it on
 * unbind.
 */
package com.mivetor.app.view.companymembers.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class CuratorHeaderViewHolder_ViewBinding implements Unbinder {
    public CuratorHeaderViewHolder target;

    public CuratorHeaderViewHolder_ViewBinding(CuratorHeaderViewHolder target, View source) {
        this.target = target;

        // The lookup fails if the header id is absent or refers to something other than a
        // TextView.
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
    }

    @Override
    public final void unbind() {
        CuratorHeaderViewHolder target = this.target;
        // A repeated unbind throws here, since the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
    }
}
