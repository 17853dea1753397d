/*
 * Binds and unbinds the checkbox field of ExploreAllSubscriptionsViewHolder. The constructor looks
 * up the courseCategorySubscription id and throws if it is absent or not a CheckBox. unbind nulls
 * the field and throws if it is called a second time.
 */
package com.mivetor.app.view.explore.categories.viewholders;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ExploreAllSubscriptionsViewHolder_ViewBinding implements Unbinder {
    public ExploreAllSubscriptionsViewHolder target;

    public ExploreAllSubscriptionsViewHolder_ViewBinding(ExploreAllSubscriptionsViewHolder target, View source) {
        this.target = target;

        target.courseCategory = Utils.findRequiredViewAsType(source, R.id.courseCategorySubscription, "field 'courseCategory'", CheckBox.class);
    }

    @Override
    public void unbind() {
        ExploreAllSubscriptionsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.courseCategory = null;
    }
}
