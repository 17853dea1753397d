/*
 * Binds the courseCategory checkbox into ExploreAllViewHolder, throwing if it is missing or not a
 * CheckBox. unbind nulls it and throws on a second call.
 */
package com.mivetor.app.view.explore.categories.viewholders;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ExploreAllViewHolder_ViewBinding implements Unbinder {
    public ExploreAllViewHolder target;

    public ExploreAllViewHolder_ViewBinding(ExploreAllViewHolder target, View source) {
        this.target = target;

        target.courseCategory = Utils.findRequiredViewAsType(source, R.id.courseCategory, "field 'courseCategory'", CheckBox.class);
    }

    @Override
    public void unbind() {
        ExploreAllViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.courseCategory = null;
    }
}
