/*
 * Binds the courseCategory checkbox into ExploreCategorySubscriptionViewHolder, throwing if the
 * view is absent or not a CheckBox. unbind nulls the field and throws if it is called again.
 */
package com.mivetor.app.view.explore.categories.viewholders;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ExploreCategorySubscriptionViewHolder_ViewBinding implements Unbinder {
    public ExploreCategorySubscriptionViewHolder target;

    public ExploreCategorySubscriptionViewHolder_ViewBinding(ExploreCategorySubscriptionViewHolder target, View source) {
        this.target = target;

        target.courseCategory = Utils.findRequiredViewAsType(source, R.id.courseCategory, "field 'courseCategory'", CheckBox.class);
    }

    @Override
    public void unbind() {
        ExploreCategorySubscriptionViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.courseCategory = null;
    }
}
