/*
 * Sets and clears the header text view of HeaderShareViewHolder by its id. unbind throws if the
 * binding was already cleared.
 */
package com.mivetor.app.view.share.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class HeaderShareViewHolder_ViewBinding implements Unbinder {
    public HeaderShareViewHolder target;

    public HeaderShareViewHolder_ViewBinding(HeaderShareViewHolder target, View source) {
        this.target = target;

        // Throws if the header layout lacks this id or the view is not a TextView.
        target.header = Utils.findRequiredViewAsType(source, R.id.journeyTeamHeaderText, "field 'header'", TextView.class);
    }

    @Override
    public void unbind() {
        HeaderShareViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
    }
}
