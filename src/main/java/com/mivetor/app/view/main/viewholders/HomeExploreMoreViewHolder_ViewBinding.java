/*
 * Connects a HomeExploreMoreViewHolder to its layout by finding viewMoreLayout as a
 * ThemedLinearLayout and textHeader as a TextView in source. Either lookup throws if the id is
 * missing or the type differs.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.misc.ThemedLinearLayout;

public class HomeExploreMoreViewHolder_ViewBinding implements Unbinder {
    public HomeExploreMoreViewHolder target;

    public HomeExploreMoreViewHolder_ViewBinding(HomeExploreMoreViewHolder target, View source) {
        this.target = target;

        target.viewMoreLayout = Utils.findRequiredViewAsType(source, R.id.viewMoreLayout, "field 'viewMoreLayout'", ThemedLinearLayout.class);
        target.textHeader = Utils.findRequiredViewAsType(source, R.id.textHeader, "field 'textHeader'", TextView.class);
    }

    @Override
    public final void unbind() {
        HomeExploreMoreViewHolder target = this.target;
        // this.target is nulled before the fields are cleared, so a repeat unbind hits the check
        // above and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewMoreLayout = null;
        target.textHeader = null;
    }
}
