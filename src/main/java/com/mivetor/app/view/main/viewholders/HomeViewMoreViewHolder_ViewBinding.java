/*
 * Connects a HomeViewMoreViewHolder to its viewMoreLayout, which is required to be a LinearLayout
 * in source, and nulls it in unbind.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class HomeViewMoreViewHolder_ViewBinding implements Unbinder {
    public HomeViewMoreViewHolder target;

    public HomeViewMoreViewHolder_ViewBinding(HomeViewMoreViewHolder target, View source) {
        this.target = target;

        target.viewMoreLayout = Utils.findRequiredViewAsType(source, R.id.viewMoreLayout, "field 'viewMoreLayout'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        HomeViewMoreViewHolder target = this.target;
        // Once target is null, any further unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewMoreLayout = null;
    }
}
